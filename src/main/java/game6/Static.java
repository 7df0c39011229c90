package game6;

import java.util.Vector;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Stack;

public final class Static extends Stack {
	private static Vector staticvector = new Vector();

	public Static() {
		super(staticvector);
	}

	public static void regClass(int classindex) {
		staticvector.addElement(new Integer(classindex));
	}

	public final void cinitclones(int classindex) {
		switch (classindex) {
			case 0 :
				AutoFarmTask.cinitclone();
				break;
			case 1 :
				SpeechBubble.cinitclone();
				break;
			case 2 :
				StaticState2.cinitclone();
				break;
			case 3 :
				BlockWordScreen.cinitclone();
				break;
			case 4 :
				StaticState4.cinitclone();
				break;
			case 5 :
				ImageLoader.cinitclone();
				break;
			case 6 :
				KeyPollTask.cinitclone();
				break;
			case 7 :
				StaticState7.cinitclone();
				break;
			case 8 :
				StaticState8.cinitclone();
				break;
			case 9 :
				ErrorReporter.cinitclone();
				break;
			case 10 :
				ScrollList.cinitclone();
				break;
			case 11 :
				StaticState11.cinitclone();
				break;
			case 12 :
				MenuManager.cinitclone();
				break;
			case 13 :
				SelectionRing.cinitclone();
				break;
			case 14 :
				LoadStatus.cinitclone();
				break;
			case 15 :
				ModeState.cinitclone();
				break;
			case 16 :
				Messages.cinitclone();
				break;
			case 17 :
				Reporter.cinitclone();
				break;
			case 18 :
				AvatarScreen.cinitclone();
				break;
			case 19 :
				PacketSender.cinitclone();
				break;
			case 20 :
				StaticState20.cinitclone();
				break;
			case 21 :
				ChatPage.cinitclone();
				break;
			case 22 :
				ImageAligner.cinitclone();
				break;
			case 23 :
				StaticState23.cinitclone();
				break;
			case 24 :
				StaticState24.cinitclone();
				break;
			case 25 :
				StaticState25.cinitclone();
				break;
			case 26 :
				StaticState26.cinitclone();
				break;
			case 27 :
				AreaState.cinitclone();
				break;
			case 28 :
				AreaStateExt.cinitclone();
				break;
			case 29 :
				StaticState29.cinitclone();
				break;
			case 30 :
				MidiPlayer.cinitclone();
				break;
			case 31 :
				Strings.cinitclone();
				break;
			case 32 :
				StaticState32.cinitclone();
				break;
			case 33 :
				AutoSettingsAction.cinitclone();
				break;
			case 34 :
				TipRotator.cinitclone();
				break;
			case 35 :
				StaticState35.cinitclone();
				break;
			case 36 :
				ThreadUtil.cinitclone();
				break;
			case 37 :
				UiManager.cinitclone();
				break;
			case 38 :
				PacketDispatcher.cinitclone();
				break;
			case 39 :
				BaseScreen.cinitclone();
				break;
			case 40 :
				GameController.cinitclone();
				break;
			case 41 :
				StaticState41.cinitclone();
				break;
			case 42 :
				StaticState42.cinitclone();
				break;
			case 43 :
				ImageCache.cinitclone();
				break;
			case 44 :
				ConfigStore.cinitclone();
				break;
			case 45 :
				SettingsScreen.cinitclone();
				break;
			case 46 :
				StaticState46.cinitclone();
				break;
			case 47 :
				StaticState47.cinitclone();
				break;
			case 48 :
				StaticState48.cinitclone();
				break;
			case 49 :
				StaticState49.cinitclone();
				break;
			case 50 :
				StaticState50.cinitclone();
				break;
			case 51 :
				SpinAction.cinitclone();
				break;
			case 52 :
				StaticState52.cinitclone();
				break;
			case 53 :
				StaticState53.cinitclone();
				break;
			case 54 :
				StaticState54.cinitclone();
				break;
			case 55 :
				StaticState55.cinitclone();
				break;
			case 56 :
				StaticState56.cinitclone();
				break;
			case 57 :
				InputState.cinitclone();
				break;
			case 58 :
				StaticState58.cinitclone();
				break;
			case 59 :
				StaticState59.cinitclone();
				break;
			case 60 :
				InputScreen.cinitclone();
				break;
			case 61 :
				CountAction.cinitclone();
				break;
			case 62 :
				StaticState62.cinitclone();
				break;
			case 63 :
				StaticState63.cinitclone();
				break;
			case 64 :
				StaticState64.cinitclone();
				break;
			case 65 :
				StaticState65.cinitclone();
				break;
			case 66 :
				AreaLookup.cinitclone();
				break;
			case 67 :
				StaticState67.cinitclone();
				break;
			case 68 :
				StaticState68.cinitclone();
				break;
			case 69 :
				StaticState69.cinitclone();
				break;
			case 70 :
				GameUtil.cinitclone();
				break;
			case 71 :
				StaticState71.cinitclone();
				break;
			case 72 :
				StaticState72.cinitclone();
				break;
			case 73 :
				SocketClient.cinitclone();
				break;
			case 74 :
				Dispatcher.cinitclone();
				break;
			case 75 :
				StaticState75.cinitclone();
				break;
			case 76 :
				ChatScreen.cinitclone();
				break;
			case 77 :
				GameSettings.cinitclone();
				break;
			case 78 :
				RoomScreen.cinitclone();
				break;
			case 79 :
				ServerMessageHandler.cinitclone();
				break;
			case 80 :
				Notifier2.cinitclone();
				break;
			case 81 :
				SettingsMenuAction.cinitclone();
				break;
			case 82 :
				StaticState82.cinitclone();
				break;
			case 83 :
				DefaultScreen.cinitclone();
				break;
			case 84 :
				StaticState84.cinitclone();
				break;
			case 85 :
				DeviceFlags.cinitclone();
				break;
			case 86 :
				StateSaver.cinitclone();
				break;
			case 87 :
				InputBox.cinitclone();
				break;
			case 88 :
				StaticState88.cinitclone();
				break;
			case 89 :
				StaticState89.cinitclone();
				break;
			case 90 :
				CombatTask.cinitclone();
				break;
			case 91 :
				StaticState91.cinitclone();
				break;
			case 92 :
				NetUtil.cinitclone();
				break;
			case 93 :
				ScrollRenderer.cinitclone();
				break;
			case 94 :
				StaticState94.cinitclone();
				break;
			case 95 :
				StaticState95.cinitclone();
				break;
			case 96 :
				StaticState96.cinitclone();
				break;
			case 97 :
				Base64Codec.cinitclone();
				break;
			case 98 :
				GameMain.cinitclone();
				break;
			case 99 :
				GameMidlet.cinitclone();
				break;
			case 100 :
				StaticState100.cinitclone();
				break;
			case 101 :
				GameContext.cinitclone();
				break;
			case 102 :
				SnowEffect.cinitclone();
				break;
			case 103 :
				ChatScreen2.cinitclone();
				break;
			case 104 :
				PacketHandler.cinitclone();
				break;
			case 105 :
				LightSettingsForm.cinitclone();
				break;
			case 106 :
				TextTable.cinitclone();
				break;
			case 107 :
				NetworkSender.cinitclone();
				break;
			case 108 :
				TimedRotator.cinitclone();
				break;
			case 109 :
				StaticState109.cinitclone();
				break;
			case 110 :
				MessageHandler.cinitclone();
				break;
			case 111 :
				ReconnectTask.cinitclone();
				break;
			case 112 :
				StaticState112.cinitclone();
				break;
			case 113 :
				StaticState113.cinitclone();
				break;
			case 114 :
				Settings2.cinitclone();
				break;
			case 115 :
				BaseCanvas.cinitclone();
				break;
			case 116 :
				Options.cinitclone();
				break;
			case 117 :
				StaticState117.cinitclone();
				break;
			case 118 :
				StaticState118.cinitclone();
				break;
			case 119 :
				ImageLoader2.cinitclone();
				break;
			case 120 :
				StaticState120.cinitclone();
				break;
			case 121 :
				MessageMonitor.cinitclone();
				break;
			case 122 :
				StaticState122.cinitclone();
				break;
			case 123 :
				FarmSettings.cinitclone();
				break;
			case 124 :
				AutoDiamondForm.cinitclone();
				break;
			case 125 :
				StaticState125.cinitclone();
				break;
			case 126 :
				ItemEntry.cinitclone();
				break;
			case 127 :
				StaticState127.cinitclone();
				break;
			case 128 :
				ItemSlot.cinitclone();
				break;
			case 129 :
				ShopTexts.cinitclone();
				break;
			case 130 :
				AvatarThemes.cinitclone();
				break;
			case 131 :
				GameSession.cinitclone();
				break;
			case 132 :
				PumpThread.cinitclone();
				break;
			case 133 :
				GameObject.cinitclone();
				break;
			case 134 :
				AutoPlayer.cinitclone();
				break;
			case 135 :
				GameLoop.cinitclone();
				break;
			case 136 :
				SetupMenu.cinitclone();
				break;
			case 137 :
				StaticState137.cinitclone();
				break;
			case 138 :
				StaticState138.cinitclone();
				break;
			case 139 :
				Settings.cinitclone();
				break;
			case 140 :
				StaticState140.cinitclone();
				break;
			case 141 :
				SessionState.cinitclone();
				break;
		}
	}

	public final void clears(int classindex) {
		switch (classindex) {
			case 0 :
				AutoFarmTask.clears();
				break;
			case 1 :
				SpeechBubble.clears();
				break;
			case 2 :
				StaticState2.clears();
				break;
			case 3 :
				BlockWordScreen.clears();
				break;
			case 4 :
				StaticState4.clears();
				break;
			case 5 :
				ImageLoader.clears();
				break;
			case 6 :
				KeyPollTask.clears();
				break;
			case 7 :
				StaticState7.clears();
				break;
			case 8 :
				StaticState8.clears();
				break;
			case 9 :
				ErrorReporter.clears();
				break;
			case 10 :
				ScrollList.clears();
				break;
			case 11 :
				StaticState11.clears();
				break;
			case 12 :
				MenuManager.clears();
				break;
			case 13 :
				SelectionRing.clears();
				break;
			case 14 :
				LoadStatus.clears();
				break;
			case 15 :
				ModeState.clears();
				break;
			case 16 :
				Messages.clears();
				break;
			case 17 :
				Reporter.clears();
				break;
			case 18 :
				AvatarScreen.clears();
				break;
			case 19 :
				PacketSender.clears();
				break;
			case 20 :
				StaticState20.clears();
				break;
			case 21 :
				ChatPage.clears();
				break;
			case 22 :
				ImageAligner.clears();
				break;
			case 23 :
				StaticState23.clears();
				break;
			case 24 :
				StaticState24.clears();
				break;
			case 25 :
				StaticState25.clears();
				break;
			case 26 :
				StaticState26.clears();
				break;
			case 27 :
				AreaState.clears();
				break;
			case 28 :
				AreaStateExt.clears();
				break;
			case 29 :
				StaticState29.clears();
				break;
			case 30 :
				MidiPlayer.clears();
				break;
			case 31 :
				Strings.clears();
				break;
			case 32 :
				StaticState32.clears();
				break;
			case 33 :
				AutoSettingsAction.clears();
				break;
			case 34 :
				TipRotator.clears();
				break;
			case 35 :
				StaticState35.clears();
				break;
			case 36 :
				ThreadUtil.clears();
				break;
			case 37 :
				UiManager.clears();
				break;
			case 38 :
				PacketDispatcher.clears();
				break;
			case 39 :
				BaseScreen.clears();
				break;
			case 40 :
				GameController.clears();
				break;
			case 41 :
				StaticState41.clears();
				break;
			case 42 :
				StaticState42.clears();
				break;
			case 43 :
				ImageCache.clears();
				break;
			case 44 :
				ConfigStore.clears();
				break;
			case 45 :
				SettingsScreen.clears();
				break;
			case 46 :
				StaticState46.clears();
				break;
			case 47 :
				StaticState47.clears();
				break;
			case 48 :
				StaticState48.clears();
				break;
			case 49 :
				StaticState49.clears();
				break;
			case 50 :
				StaticState50.clears();
				break;
			case 51 :
				SpinAction.clears();
				break;
			case 52 :
				StaticState52.clears();
				break;
			case 53 :
				StaticState53.clears();
				break;
			case 54 :
				StaticState54.clears();
				break;
			case 55 :
				StaticState55.clears();
				break;
			case 56 :
				StaticState56.clears();
				break;
			case 57 :
				InputState.clears();
				break;
			case 58 :
				StaticState58.clears();
				break;
			case 59 :
				StaticState59.clears();
				break;
			case 60 :
				InputScreen.clears();
				break;
			case 61 :
				CountAction.clears();
				break;
			case 62 :
				StaticState62.clears();
				break;
			case 63 :
				StaticState63.clears();
				break;
			case 64 :
				StaticState64.clears();
				break;
			case 65 :
				StaticState65.clears();
				break;
			case 66 :
				AreaLookup.clears();
				break;
			case 67 :
				StaticState67.clears();
				break;
			case 68 :
				StaticState68.clears();
				break;
			case 69 :
				StaticState69.clears();
				break;
			case 70 :
				GameUtil.clears();
				break;
			case 71 :
				StaticState71.clears();
				break;
			case 72 :
				StaticState72.clears();
				break;
			case 73 :
				SocketClient.clears();
				break;
			case 74 :
				Dispatcher.clears();
				break;
			case 75 :
				StaticState75.clears();
				break;
			case 76 :
				ChatScreen.clears();
				break;
			case 77 :
				GameSettings.clears();
				break;
			case 78 :
				RoomScreen.clears();
				break;
			case 79 :
				ServerMessageHandler.clears();
				break;
			case 80 :
				Notifier2.clears();
				break;
			case 81 :
				SettingsMenuAction.clears();
				break;
			case 82 :
				StaticState82.clears();
				break;
			case 83 :
				DefaultScreen.clears();
				break;
			case 84 :
				StaticState84.clears();
				break;
			case 85 :
				DeviceFlags.clears();
				break;
			case 86 :
				StateSaver.clears();
				break;
			case 87 :
				InputBox.clears();
				break;
			case 88 :
				StaticState88.clears();
				break;
			case 89 :
				StaticState89.clears();
				break;
			case 90 :
				CombatTask.clears();
				break;
			case 91 :
				StaticState91.clears();
				break;
			case 92 :
				NetUtil.clears();
				break;
			case 93 :
				ScrollRenderer.clears();
				break;
			case 94 :
				StaticState94.clears();
				break;
			case 95 :
				StaticState95.clears();
				break;
			case 96 :
				StaticState96.clears();
				break;
			case 97 :
				Base64Codec.clears();
				break;
			case 98 :
				GameMain.clears();
				break;
			case 99 :
				GameMidlet.clears();
				break;
			case 100 :
				StaticState100.clears();
				break;
			case 101 :
				GameContext.clears();
				break;
			case 102 :
				SnowEffect.clears();
				break;
			case 103 :
				ChatScreen2.clears();
				break;
			case 104 :
				PacketHandler.clears();
				break;
			case 105 :
				LightSettingsForm.clears();
				break;
			case 106 :
				TextTable.clears();
				break;
			case 107 :
				NetworkSender.clears();
				break;
			case 108 :
				TimedRotator.clears();
				break;
			case 109 :
				StaticState109.clears();
				break;
			case 110 :
				MessageHandler.clears();
				break;
			case 111 :
				ReconnectTask.clears();
				break;
			case 112 :
				StaticState112.clears();
				break;
			case 113 :
				StaticState113.clears();
				break;
			case 114 :
				Settings2.clears();
				break;
			case 115 :
				BaseCanvas.clears();
				break;
			case 116 :
				Options.clears();
				break;
			case 117 :
				StaticState117.clears();
				break;
			case 118 :
				StaticState118.clears();
				break;
			case 119 :
				ImageLoader2.clears();
				break;
			case 120 :
				StaticState120.clears();
				break;
			case 121 :
				MessageMonitor.clears();
				break;
			case 122 :
				StaticState122.clears();
				break;
			case 123 :
				FarmSettings.clears();
				break;
			case 124 :
				AutoDiamondForm.clears();
				break;
			case 125 :
				StaticState125.clears();
				break;
			case 126 :
				ItemEntry.clears();
				break;
			case 127 :
				StaticState127.clears();
				break;
			case 128 :
				ItemSlot.clears();
				break;
			case 129 :
				ShopTexts.clears();
				break;
			case 130 :
				AvatarThemes.clears();
				break;
			case 131 :
				GameSession.clears();
				break;
			case 132 :
				PumpThread.clears();
				break;
			case 133 :
				GameObject.clears();
				break;
			case 134 :
				AutoPlayer.clears();
				break;
			case 135 :
				GameLoop.clears();
				break;
			case 136 :
				SetupMenu.clears();
				break;
			case 137 :
				StaticState137.clears();
				break;
			case 138 :
				StaticState138.clears();
				break;
			case 139 :
				Settings.clears();
				break;
			case 140 :
				StaticState140.clears();
				break;
			case 141 :
				SessionState.clears();
				break;
		}
	}


}
