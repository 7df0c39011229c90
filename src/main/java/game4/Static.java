package game4;

import j.main.GameMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack
{
	private static Vector registry=new Vector();

	public Static()
	{
		super(registry);
	}

	public static void regClass(int index)
	{
		registry.addElement(new Integer(index));
	}

	public final void cinitclones(int index)
	{
		switch(index)
		{
		case 0:
		{
			AutoTask.cinitclone();
			break;
		}
		case 1:
		{
			SpeechBubble.cinitclone();
			break;
		}
		case 2:
		{
			StaticState2.cinitclone();
			break;
		}
		case 3:
		{
			BlockWordScreen.cinitclone();
			break;
		}
		case 4:
		{
			StaticState4.cinitclone();
			break;
		}
		case 5:
		{
			ImageLoader2.cinitclone();
			break;
		}
		case 6:
		{
			KeyPoller.cinitclone();
			break;
		}
		case 7:
		{
			StaticState7.cinitclone();
			break;
		}
		case 8:
		{
			StaticState8.cinitclone();
			break;
		}
		case 9:
		{
			PacketDispatcher.cinitclone();
			break;
		}
		case 10:
		{
			ListPanel.cinitclone();
			break;
		}
		case 11:
		{
			StaticState11.cinitclone();
			break;
		}
		case 12:
		{
			MenuDisplay.cinitclone();
			break;
		}
		case 13:
		{
			StaticState13.cinitclone();
			break;
		}
		case 14:
		{
			Settings.cinitclone();
			break;
		}
		case 15:
		{
			AALbot.cinitclone();
			break;
		}
		case 16:
		{
			Messages.cinitclone();
			break;
		}
		case 17:
		{
			OverlayController.cinitclone();
			break;
		}
		case 18:
		{
			Statistics.cinitclone();
			break;
		}
		case 19:
		{
			ConnectionManager.cinitclone();
			break;
		}
		case 20:
		{
			StaticState20.cinitclone();
			break;
		}
		case 21:
		{
			ChatTab.cinitclone();
			break;
		}
		case 22:
		{
			MarkerDetector.cinitclone();
			break;
		}
		case 23:
		{
			StaticState23.cinitclone();
			break;
		}
		case 24:
		{
			StaticState24.cinitclone();
			break;
		}
		case 25:
		{
			StaticState25.cinitclone();
			break;
		}
		case 26:
		{
			StaticState26.cinitclone();
			break;
		}
		case 27:
		{
			GameData.cinitclone();
			break;
		}
		case 28:
		{
			Config.cinitclone();
			break;
		}
		case 29:
		{
			TableDialog.cinitclone();
			break;
		}
		case 30:
		{
			MidiPlayer.cinitclone();
			break;
		}
		case 31:
		{
			Labels.cinitclone();
			break;
		}
		case 32:
		{
			Zone.cinitclone();
			break;
		}
		case 33:
		{
			AutoSettingsTask.cinitclone();
			break;
		}
		case 34:
		{
			TipRotator.cinitclone();
			break;
		}
		case 35:
		{
			ModeFlags.cinitclone();
			break;
		}
		case 36:
		{
			Pause.cinitclone();
			break;
		}
		case 37:
		{
			Camera.cinitclone();
			break;
		}
		case 38:
		{
			ServerMessageHandler.cinitclone();
			break;
		}
		case 39:
		{
			BaseScreen.cinitclone();
			break;
		}
		case 40:
		{
			AccountManager.cinitclone();
			break;
		}
		case 41:
		{
			StaticState41.cinitclone();
			break;
		}
		case 42:
		{
			StaticState42.cinitclone();
			break;
		}
		case 43:
		{
			CreatureTypes.cinitclone();
			break;
		}
		case 44:
		{
			GameBoard.cinitclone();
			break;
		}
		case 45:
		{
			SettingsScreen.cinitclone();
			break;
		}
		case 46:
		{
			StaticState46.cinitclone();
			break;
		}
		case 47:
		{
			StaticState47.cinitclone();
			break;
		}
		case 48:
		{
			StaticState48.cinitclone();
			break;
		}
		case 49:
		{
			NumericField.cinitclone();
			break;
		}
		case 50:
		{
			StaticState50.cinitclone();
			break;
		}
		case 51:
		{
			ActionRequest.cinitclone();
			break;
		}
		case 52:
		{
			StaticState52.cinitclone();
			break;
		}
		case 53:
		{
			StaticState53.cinitclone();
			break;
		}
		case 54:
		{
			StaticState54.cinitclone();
			break;
		}
		case 55:
		{
			StaticState55.cinitclone();
			break;
		}
		case 56:
		{
			StaticState56.cinitclone();
			break;
		}
		case 57:
		{
			Monster.cinitclone();
			break;
		}
		case 58:
		{
			MapSender.cinitclone();
			break;
		}
		case 59:
		{
			StaticState59.cinitclone();
			break;
		}
		case 60:
		{
			QuizScene.cinitclone();
			break;
		}
		case 61:
		{
			OptionAction.cinitclone();
			break;
		}
		case 62:
		{
			ReadyFlags.cinitclone();
			break;
		}
		case 63:
		{
			ScriptFlags.cinitclone();
			break;
		}
		case 64:
		{
			StaticState64.cinitclone();
			break;
		}
		case 65:
		{
			StaticState65.cinitclone();
			break;
		}
		case 66:
		{
			FrameCache.cinitclone();
			break;
		}
		case 67:
		{
			StaticState67.cinitclone();
			break;
		}
		case 68:
		{
			StaticState68.cinitclone();
			break;
		}
		case 69:
		{
			StaticState69.cinitclone();
			break;
		}
		case 70:
		{
			GameUtil.cinitclone();
			break;
		}
		case 71:
		{
			StaticState71.cinitclone();
			break;
		}
		case 72:
		{
			StaticState72.cinitclone();
			break;
		}
		case 73:
		{
			SocketClient.cinitclone();
			break;
		}
		case 74:
		{
			StaticState74.cinitclone();
			break;
		}
		case 75:
		{
			StaticState75.cinitclone();
			break;
		}
		case 76:
		{
			ChatScreen.cinitclone();
			break;
		}
		case 77:
		{
			PlayerState.cinitclone();
			break;
		}
		case 78:
		{
			RoomListScreen.cinitclone();
			break;
		}
		case 79:
		{
			PacketHandler.cinitclone();
			break;
		}
		case 80:
		{
			Encoder.cinitclone();
			break;
		}
		case 81:
		{
			SettingsAction.cinitclone();
			break;
		}
		case 82:
		{
			StaticState82.cinitclone();
			break;
		}
		case 83:
		{
			ScreenRegistry.cinitclone();
			break;
		}
		case 84:
		{
			StaticState84.cinitclone();
			break;
		}
		case 85:
		{
			Flags.cinitclone();
			break;
		}
		case 86:
		{
			SaveManager.cinitclone();
			break;
		}
		case 87:
		{
			TextBubble.cinitclone();
			break;
		}
		case 88:
		{
			StaticState88.cinitclone();
			break;
		}
		case 89:
		{
			StaticState89.cinitclone();
			break;
		}
		case 90:
		{
			MonsterSweepTask.cinitclone();
			break;
		}
		case 91:
		{
			StaticState91.cinitclone();
			break;
		}
		case 92:
		{
			EntityManager.cinitclone();
			break;
		}
		case 93:
		{
			ScrollRenderer.cinitclone();
			break;
		}
		case 94:
		{
			StaticState94.cinitclone();
			break;
		}
		case 95:
		{
			StaticState95.cinitclone();
			break;
		}
		case 96:
		{
			StaticState96.cinitclone();
			break;
		}
		case 97:
		{
			Base64.cinitclone();
			break;
		}
		case 98:
		{
			j.main.GameCore.cinitclone();
			break;
		}
		case 99:
		{
			GameMidlet.cinitclone();
			break;
		}
		case 100:
		{
			StaticState100.cinitclone();
			break;
		}
		case 101:
		{
			Console.cinitclone();
			break;
		}
		case 102:
		{
			SnowFallScene.cinitclone();
			break;
		}
		case 103:
		{
			ChatInputPanel.cinitclone();
			break;
		}
		case 104:
		{
			StaticState104.cinitclone();
			break;
		}
		case 105:
		{
			BrightnessSettings.cinitclone();
			break;
		}
		case 106:
		{
			StringTable.cinitclone();
			break;
		}
		case 107:
		{
			MessageBus.cinitclone();
			break;
		}
		case 108:
		{
			ScheduleRunner.cinitclone();
			break;
		}
		case 109:
		{
			StaticState109.cinitclone();
			break;
		}
		case 110:
		{
			CommandRouter.cinitclone();
			break;
		}
		case 111:
		{
			StaticState111.cinitclone();
			break;
		}
		case 112:
		{
			StaticState112.cinitclone();
			break;
		}
		case 113:
		{
			StaticState113.cinitclone();
			break;
		}
		case 114:
		{
			Dialogs.cinitclone();
			break;
		}
		case 115:
		{
			BaseGameCanvas.cinitclone();
			break;
		}
		case 116:
		{
			DebugFlags.cinitclone();
			break;
		}
		case 117:
		{
			ImageLoader.cinitclone();
			break;
		}
		case 118:
		{
			StaticState118.cinitclone();
			break;
		}
		case 119:
		{
			ImageLoader3.cinitclone();
			break;
		}
		case 120:
		{
			StaticState120.cinitclone();
			break;
		}
		case 121:
		{
			MessageTracker.cinitclone();
			break;
		}
		case 122:
		{
			StaticState122.cinitclone();
			break;
		}
		case 123:
		{
			FarmSettings.cinitclone();
			break;
		}
		case 124:
		{
			AutoDiamondForm.cinitclone();
			break;
		}
		case 125:
		{
			BusyFlags.cinitclone();
			break;
		}
		case 126:
		{
			GameSession.cinitclone();
			break;
		}
		case 127:
		{
			StaticState127.cinitclone();
			break;
		}
		case 128:
		{
			EnemyConfig.cinitclone();
			break;
		}
		case 129:
		{
			TradeTexts.cinitclone();
			break;
		}
		case 130:
		{
			ThemeMenu.cinitclone();
			break;
		}
		case 131:
		{
			GameHelper.cinitclone();
			break;
		}
		case 132:
		{
			MessageHandler.cinitclone();
			break;
		}
		case 133:
		{
			Drawable.cinitclone();
			break;
		}
		case 134:
		{
			PetBotThread.cinitclone();
			break;
		}
		case 135:
		{
			AutoSellManager.cinitclone();
			break;
		}
		case 136:
		{
			TableSetup.cinitclone();
			break;
		}
		case 137:
		{
			StaticState137.cinitclone();
			break;
		}
		case 138:
		{
			StaticState138.cinitclone();
			break;
		}
		case 139:
		{
			StaticState139.cinitclone();
			break;
		}
		case 140:
		{
			StaticState140.cinitclone();
			break;
		}
		case 141:
		{
			GameVars.cinitclone();
			break;
		}
		}
	}

	public final void clears(int index)
	{
		switch(index)
		{
		case 0:
		{
			AutoTask.clears();
			break;
		}
		case 1:
		{
			SpeechBubble.clears();
			break;
		}
		case 2:
		{
			StaticState2.clears();
			break;
		}
		case 3:
		{
			BlockWordScreen.clears();
			break;
		}
		case 4:
		{
			StaticState4.clears();
			break;
		}
		case 5:
		{
			ImageLoader2.clears();
			break;
		}
		case 6:
		{
			KeyPoller.clears();
			break;
		}
		case 7:
		{
			StaticState7.clears();
			break;
		}
		case 8:
		{
			StaticState8.clears();
			break;
		}
		case 9:
		{
			PacketDispatcher.clears();
			break;
		}
		case 10:
		{
			ListPanel.clears();
			break;
		}
		case 11:
		{
			StaticState11.clears();
			break;
		}
		case 12:
		{
			MenuDisplay.clears();
			break;
		}
		case 13:
		{
			StaticState13.clears();
			break;
		}
		case 14:
		{
			Settings.clears();
			break;
		}
		case 15:
		{
			AALbot.clears();
			break;
		}
		case 16:
		{
			Messages.clears();
			break;
		}
		case 17:
		{
			OverlayController.clears();
			break;
		}
		case 18:
		{
			Statistics.clears();
			break;
		}
		case 19:
		{
			ConnectionManager.clears();
			break;
		}
		case 20:
		{
			StaticState20.clears();
			break;
		}
		case 21:
		{
			ChatTab.clears();
			break;
		}
		case 22:
		{
			MarkerDetector.clears();
			break;
		}
		case 23:
		{
			StaticState23.clears();
			break;
		}
		case 24:
		{
			StaticState24.clears();
			break;
		}
		case 25:
		{
			StaticState25.clears();
			break;
		}
		case 26:
		{
			StaticState26.clears();
			break;
		}
		case 27:
		{
			GameData.clears();
			break;
		}
		case 28:
		{
			Config.clears();
			break;
		}
		case 29:
		{
			TableDialog.clears();
			break;
		}
		case 30:
		{
			MidiPlayer.clears();
			break;
		}
		case 31:
		{
			Labels.clears();
			break;
		}
		case 32:
		{
			Zone.clears();
			break;
		}
		case 33:
		{
			AutoSettingsTask.clears();
			break;
		}
		case 34:
		{
			TipRotator.clears();
			break;
		}
		case 35:
		{
			ModeFlags.clears();
			break;
		}
		case 36:
		{
			Pause.clears();
			break;
		}
		case 37:
		{
			Camera.clears();
			break;
		}
		case 38:
		{
			ServerMessageHandler.clears();
			break;
		}
		case 39:
		{
			BaseScreen.clears();
			break;
		}
		case 40:
		{
			AccountManager.clears();
			break;
		}
		case 41:
		{
			StaticState41.clears();
			break;
		}
		case 42:
		{
			StaticState42.clears();
			break;
		}
		case 43:
		{
			CreatureTypes.clears();
			break;
		}
		case 44:
		{
			GameBoard.clears();
			break;
		}
		case 45:
		{
			SettingsScreen.clears();
			break;
		}
		case 46:
		{
			StaticState46.clears();
			break;
		}
		case 47:
		{
			StaticState47.clears();
			break;
		}
		case 48:
		{
			StaticState48.clears();
			break;
		}
		case 49:
		{
			NumericField.clears();
			break;
		}
		case 50:
		{
			StaticState50.clears();
			break;
		}
		case 51:
		{
			ActionRequest.clears();
			break;
		}
		case 52:
		{
			StaticState52.clears();
			break;
		}
		case 53:
		{
			StaticState53.clears();
			break;
		}
		case 54:
		{
			StaticState54.clears();
			break;
		}
		case 55:
		{
			StaticState55.clears();
			break;
		}
		case 56:
		{
			StaticState56.clears();
			break;
		}
		case 57:
		{
			Monster.clears();
			break;
		}
		case 58:
		{
			MapSender.clears();
			break;
		}
		case 59:
		{
			StaticState59.clears();
			break;
		}
		case 60:
		{
			QuizScene.clears();
			break;
		}
		case 61:
		{
			OptionAction.clears();
			break;
		}
		case 62:
		{
			ReadyFlags.clears();
			break;
		}
		case 63:
		{
			ScriptFlags.clears();
			break;
		}
		case 64:
		{
			StaticState64.clears();
			break;
		}
		case 65:
		{
			StaticState65.clears();
			break;
		}
		case 66:
		{
			FrameCache.clears();
			break;
		}
		case 67:
		{
			StaticState67.clears();
			break;
		}
		case 68:
		{
			StaticState68.clears();
			break;
		}
		case 69:
		{
			StaticState69.clears();
			break;
		}
		case 70:
		{
			GameUtil.clears();
			break;
		}
		case 71:
		{
			StaticState71.clears();
			break;
		}
		case 72:
		{
			StaticState72.clears();
			break;
		}
		case 73:
		{
			SocketClient.clears();
			break;
		}
		case 74:
		{
			StaticState74.clears();
			break;
		}
		case 75:
		{
			StaticState75.clears();
			break;
		}
		case 76:
		{
			ChatScreen.clears();
			break;
		}
		case 77:
		{
			PlayerState.clears();
			break;
		}
		case 78:
		{
			RoomListScreen.clears();
			break;
		}
		case 79:
		{
			PacketHandler.clears();
			break;
		}
		case 80:
		{
			Encoder.clears();
			break;
		}
		case 81:
		{
			SettingsAction.clears();
			break;
		}
		case 82:
		{
			StaticState82.clears();
			break;
		}
		case 83:
		{
			ScreenRegistry.clears();
			break;
		}
		case 84:
		{
			StaticState84.clears();
			break;
		}
		case 85:
		{
			Flags.clears();
			break;
		}
		case 86:
		{
			SaveManager.clears();
			break;
		}
		case 87:
		{
			TextBubble.clears();
			break;
		}
		case 88:
		{
			StaticState88.clears();
			break;
		}
		case 89:
		{
			StaticState89.clears();
			break;
		}
		case 90:
		{
			MonsterSweepTask.clears();
			break;
		}
		case 91:
		{
			StaticState91.clears();
			break;
		}
		case 92:
		{
			EntityManager.clears();
			break;
		}
		case 93:
		{
			ScrollRenderer.clears();
			break;
		}
		case 94:
		{
			StaticState94.clears();
			break;
		}
		case 95:
		{
			StaticState95.clears();
			break;
		}
		case 96:
		{
			StaticState96.clears();
			break;
		}
		case 97:
		{
			Base64.clears();
			break;
		}
		case 98:
		{
			j.main.GameCore.clears();
			break;
		}
		case 99:
		{
			GameMidlet.clears();
			break;
		}
		case 100:
		{
			StaticState100.clears();
			break;
		}
		case 101:
		{
			Console.clears();
			break;
		}
		case 102:
		{
			SnowFallScene.clears();
			break;
		}
		case 103:
		{
			ChatInputPanel.clears();
			break;
		}
		case 104:
		{
			StaticState104.clears();
			break;
		}
		case 105:
		{
			BrightnessSettings.clears();
			break;
		}
		case 106:
		{
			StringTable.clears();
			break;
		}
		case 107:
		{
			MessageBus.clears();
			break;
		}
		case 108:
		{
			ScheduleRunner.clears();
			break;
		}
		case 109:
		{
			StaticState109.clears();
			break;
		}
		case 110:
		{
			CommandRouter.clears();
			break;
		}
		case 111:
		{
			StaticState111.clears();
			break;
		}
		case 112:
		{
			StaticState112.clears();
			break;
		}
		case 113:
		{
			StaticState113.clears();
			break;
		}
		case 114:
		{
			Dialogs.clears();
			break;
		}
		case 115:
		{
			BaseGameCanvas.clears();
			break;
		}
		case 116:
		{
			DebugFlags.clears();
			break;
		}
		case 117:
		{
			ImageLoader.clears();
			break;
		}
		case 118:
		{
			StaticState118.clears();
			break;
		}
		case 119:
		{
			ImageLoader3.clears();
			break;
		}
		case 120:
		{
			StaticState120.clears();
			break;
		}
		case 121:
		{
			MessageTracker.clears();
			break;
		}
		case 122:
		{
			StaticState122.clears();
			break;
		}
		case 123:
		{
			FarmSettings.clears();
			break;
		}
		case 124:
		{
			AutoDiamondForm.clears();
			break;
		}
		case 125:
		{
			BusyFlags.clears();
			break;
		}
		case 126:
		{
			GameSession.clears();
			break;
		}
		case 127:
		{
			StaticState127.clears();
			break;
		}
		case 128:
		{
			EnemyConfig.clears();
			break;
		}
		case 129:
		{
			TradeTexts.clears();
			break;
		}
		case 130:
		{
			ThemeMenu.clears();
			break;
		}
		case 131:
		{
			GameHelper.clears();
			break;
		}
		case 132:
		{
			MessageHandler.clears();
			break;
		}
		case 133:
		{
			Drawable.clears();
			break;
		}
		case 134:
		{
			PetBotThread.clears();
			break;
		}
		case 135:
		{
			AutoSellManager.clears();
			break;
		}
		case 136:
		{
			TableSetup.clears();
			break;
		}
		case 137:
		{
			StaticState137.clears();
			break;
		}
		case 138:
		{
			StaticState138.clears();
			break;
		}
		case 139:
		{
			StaticState139.clears();
			break;
		}
		case 140:
		{
			StaticState140.clears();
			break;
		}
		case 141:
		{
			GameVars.clears();
			break;
		}
		}
	}
}
