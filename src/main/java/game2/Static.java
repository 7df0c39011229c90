package game2;

import h.main.GameMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {

   private static Vector staticvector = new Vector();


   public Static() {
      super(staticvector);
   }

   public static void regClass(int classIndex) {
      staticvector.addElement(new Integer(classIndex));
   }

   public final void cinitclones(int index) {
      switch(index) {
      case 0:
         BotTaskRunner.cinitclone();
         return;
      case 1:
         SpeechBubble.cinitclone();
         return;
      case 2:
         LoginScreen.cinitclone();
         return;
      case 3:
         BlockChatScreen.cinitclone();
         return;
      case 4:
         FriendList.cinitclone();
         return;
      case 5:
         ImageLoader.cinitclone();
         return;
      case 6:
         KeyPoller.cinitclone();
         return;
      case 7:
         ShopScreen.cinitclone();
         return;
      case 8:
         MapView.cinitclone();
         return;
      case 9:
         ErrorReporter.cinitclone();
         return;
      case 10:
         ListBox.cinitclone();
         return;
      case 11:
         PopupDialog.cinitclone();
         return;
      case 12:
         ContextMenu.cinitclone();
         return;
      case 13:
         InputForm.cinitclone();
         return;
      case 14:
         SettingsStore.cinitclone();
         return;
      case 15:
         BotMode.cinitclone();
         return;
      case 16:
         FarmStrings.cinitclone();
         return;
      case 17:
         MenuController.cinitclone();
         return;
      case 18:
         AvatarScreen.cinitclone();
         return;
      case 19:
         GameSender.cinitclone();
         return;
      case 20:
         PetState.cinitclone();
         return;
      case 21:
         ChatTab.cinitclone();
         return;
      case 22:
         FrameShapeDetector.cinitclone();
         return;
      case 23:
         QuestList.cinitclone();
         return;
      case 24:
         FishingState.cinitclone();
         return;
      case 25:
         PlayerList.cinitclone();
         return;
      case 26:
         TextInput.cinitclone();
         return;
      case 27:
         AvatarState.cinitclone();
         return;
      case 28:
         Layout.cinitclone();
         return;
      case 29:
         SoundPlayer.cinitclone();
         return;
      case 30:
         MidiPlayer.cinitclone();
         return;
      case 31:
         Strings.cinitclone();
         return;
      case 32:
         FontRenderer.cinitclone();
         return;
      case 33:
         AutoSettingsMenuAction.cinitclone();
         return;
      case 34:
         AutoMessenger.cinitclone();
         return;
      case 35:
         SmartCutTask.cinitclone();
         return;
      case 36:
         StringDecoder.cinitclone();
         return;
      case 37:
         Camera.cinitclone();
         return;
      case 38:
         PacketHandler.cinitclone();
         return;
      case 39:
         Screen.cinitclone();
         return;
      case 40:
         ActionSender.cinitclone();
         return;
      case 41:
         HouseScreen.cinitclone();
         return;
      case 42:
         GardenState.cinitclone();
         return;
      case 43:
         GameData.cinitclone();
         return;
      case 44:
         Inventory.cinitclone();
         return;
      case 45:
         SettingsForm2.cinitclone();
         return;
      case 46:
         MailBox.cinitclone();
         return;
      case 47:
         GiftScreen.cinitclone();
         return;
      case 48:
         ScrollPanel.cinitclone();
         return;
      case 49:
         NumberField.cinitclone();
         return;
      case 50:
         EffectManager.cinitclone();
         return;
      case 51:
         Message.cinitclone();
         return;
      case 52:
         TradeScreen.cinitclone();
         return;
      case 53:
         LoadingScreen.cinitclone();
         return;
      case 54:
         TileMap.cinitclone();
         return;
      case 55:
         EmotionPanel.cinitclone();
         return;
      case 56:
         CharacterView.cinitclone();
         return;
      case 57:
         SessionState.cinitclone();
         return;
      case 58:
         ClanScreen.cinitclone();
         return;
      case 59:
         RecordStore2.cinitclone();
         return;
      case 60:
         BattleScene.cinitclone();
         return;
      case 61:
         AlertTask.cinitclone();
         return;
      case 62:
         ItemTooltip.cinitclone();
         return;
      case 63:
         MiniGame.cinitclone();
         return;
      case 64:
         WeatherEffect.cinitclone();
         return;
      case 65:
         NpcManager.cinitclone();
         return;
      case 66:
         EntryLookup.cinitclone();
         return;
      case 67:
         DialogBox.cinitclone();
         return;
      case 68:
         MoneyPanel.cinitclone();
         return;
      case 69:
         ServerList.cinitclone();
         return;
      case 70:
         GameUtil.cinitclone();
         return;
      case 71:
         RankScreen.cinitclone();
         return;
      case 72:
         KeyMapper.cinitclone();
         return;
      case 73:
         SocketClient.cinitclone();
         return;
      case 74:
         Dispatcher.cinitclone();
         return;
      case 75:
         ModeTask.cinitclone();
         return;
      case 76:
         ChatScreen.cinitclone();
         return;
      case 77:
         GameCanvasMidlet.cinitclone();
         return;
      case 78:
         RoomSelectScreen.cinitclone();
         return;
      case 79:
         Resources.cinitclone();
         return;
      case 80:
         Flags.cinitclone();
         return;
      case 81:
         MenuAction.cinitclone();
         return;
      case 82:
         TimerPanel.cinitclone();
         return;
      case 83:
         Codes.cinitclone();
         return;
      case 84:
         LevelInfo.cinitclone();
         return;
      case 85:
         MenuRenderer.cinitclone();
         return;
      case 86:
         Checksum.cinitclone();
         return;
      case 87:
         MenuOption.cinitclone();
         return;
      case 88:
         IconCache.cinitclone();
         return;
      case 89:
         ItemType.cinitclone();
         return;
      case 90:
         SweepWorker.cinitclone();
         return;
      case 91:
         StatusBar.cinitclone();
         return;
      case 92:
         ApiConfig.cinitclone();
         return;
      case 93:
         ListRenderer.cinitclone();
         return;
      case 94:
         HelpScreen.cinitclone();
         return;
      case 95:
         LayoutConstants.cinitclone();
         return;
      case 96:
         ColorTable.cinitclone();
         return;
      case 97:
         Base64Codec.cinitclone();
         return;
      case 98:
         h.main.GameCore.cinitclone();
         return;
      case 99:
         GameMidlet.cinitclone();
         return;
      case 100:
         SplashScreen.cinitclone();
         return;
      case 101:
         ChatConfig.cinitclone();
         return;
      case 102:
         SnowEffect.cinitclone();
         return;
      case 103:
         AutoBarPanel.cinitclone();
         return;
      case 104:
         ProfileScreen.cinitclone();
         return;
      case 105:
         BacklightForm.cinitclone();
         return;
      case 106:
         TextTable.cinitclone();
         return;
      case 107:
         Network.cinitclone();
         return;
      case 108:
         ScheduleRunner.cinitclone();
         return;
      case 109:
         WorldMap.cinitclone();
         return;
      case 110:
         MessageRouter.cinitclone();
         return;
      case 111:
         AnimationState.cinitclone();
         return;
      case 112:
         CropState.cinitclone();
         return;
      case 113:
         AnimalState.cinitclone();
         return;
      case 114:
         BrightnessSettings.cinitclone();
         return;
      case 115:
         GameCanvas.cinitclone();
         return;
      case 116:
         ConfigFlags.cinitclone();
         return;
      case 117:
         StorageScreen.cinitclone();
         return;
      case 118:
         PartyState.cinitclone();
         return;
      case 119:
         ImageLoader2.cinitclone();
         return;
      case 120:
         EventList.cinitclone();
         return;
      case 121:
         StatsTracker.cinitclone();
         return;
      case 122:
         TouchInput.cinitclone();
         return;
      case 123:
         AutoSettings.cinitclone();
         return;
      case 124:
         AutoDiamondForm.cinitclone();
         return;
      case 125:
         ToastMessage.cinitclone();
         return;
      case 126:
         ItemEntry.cinitclone();
         return;
      case 127:
         RewardScreen.cinitclone();
         return;
      case 128:
         Sprite.cinitclone();
         return;
      case 129:
         GameStrings.cinitclone();
         return;
      case 130:
         ThemeSettings.cinitclone();
         return;
      case 131:
         GameSettings.cinitclone();
         return;
      case 132:
         GameLoop.cinitclone();
         return;
      case 133:
         Entity.cinitclone();
         return;
      case 134:
         AutoPetBot.cinitclone();
         return;
      case 135:
         AutoSell.cinitclone();
         return;
      case 136:
         TableSettings.cinitclone();
         return;
      case 137:
         CacheStore.cinitclone();
         return;
      case 138:
         MenuNavigator.cinitclone();
         return;
      case 139:
         Settings.cinitclone();
         return;
      case 140:
         LogView.cinitclone();
         return;
      case 141:
         GameState.cinitclone();
      default:
      }
   }

   public final void clears(int index) {
      switch(index) {
      case 0:
         BotTaskRunner.clears();
         return;
      case 1:
         SpeechBubble.clears();
         return;
      case 2:
         LoginScreen.clears();
         return;
      case 3:
         BlockChatScreen.clears();
         return;
      case 4:
         FriendList.clears();
         return;
      case 5:
         ImageLoader.clears();
         return;
      case 6:
         KeyPoller.clears();
         return;
      case 7:
         ShopScreen.clears();
         return;
      case 8:
         MapView.clears();
         return;
      case 9:
         ErrorReporter.clears();
         return;
      case 10:
         ListBox.clears();
         return;
      case 11:
         PopupDialog.clears();
         return;
      case 12:
         ContextMenu.clears();
         return;
      case 13:
         InputForm.clears();
         return;
      case 14:
         SettingsStore.clears();
         return;
      case 15:
         BotMode.clears();
         return;
      case 16:
         FarmStrings.clears();
         return;
      case 17:
         MenuController.clears();
         return;
      case 18:
         AvatarScreen.clears();
         return;
      case 19:
         GameSender.clears();
         return;
      case 20:
         PetState.clears();
         return;
      case 21:
         ChatTab.clears();
         return;
      case 22:
         FrameShapeDetector.clears();
         return;
      case 23:
         QuestList.clears();
         return;
      case 24:
         FishingState.clears();
         return;
      case 25:
         PlayerList.clears();
         return;
      case 26:
         TextInput.clears();
         return;
      case 27:
         AvatarState.clears();
         return;
      case 28:
         Layout.clears();
         return;
      case 29:
         SoundPlayer.clears();
         return;
      case 30:
         MidiPlayer.clears();
         return;
      case 31:
         Strings.clears();
         return;
      case 32:
         FontRenderer.clears();
         return;
      case 33:
         AutoSettingsMenuAction.clears();
         return;
      case 34:
         AutoMessenger.clears();
         return;
      case 35:
         SmartCutTask.clears();
         return;
      case 36:
         StringDecoder.clears();
         return;
      case 37:
         Camera.clears();
         return;
      case 38:
         PacketHandler.clears();
         return;
      case 39:
         Screen.clears();
         return;
      case 40:
         ActionSender.clears();
         return;
      case 41:
         HouseScreen.clears();
         return;
      case 42:
         GardenState.clears();
         return;
      case 43:
         GameData.clears();
         return;
      case 44:
         Inventory.clears();
         return;
      case 45:
         SettingsForm2.clears();
         return;
      case 46:
         MailBox.clears();
         return;
      case 47:
         GiftScreen.clears();
         return;
      case 48:
         ScrollPanel.clears();
         return;
      case 49:
         NumberField.clears();
         return;
      case 50:
         EffectManager.clears();
         return;
      case 51:
         Message.clears();
         return;
      case 52:
         TradeScreen.clears();
         return;
      case 53:
         LoadingScreen.clears();
         return;
      case 54:
         TileMap.clears();
         return;
      case 55:
         EmotionPanel.clears();
         return;
      case 56:
         CharacterView.clears();
         return;
      case 57:
         SessionState.clears();
         return;
      case 58:
         ClanScreen.clears();
         return;
      case 59:
         RecordStore2.clears();
         return;
      case 60:
         BattleScene.clears();
         return;
      case 61:
         AlertTask.clears();
         return;
      case 62:
         ItemTooltip.clears();
         return;
      case 63:
         MiniGame.clears();
         return;
      case 64:
         WeatherEffect.clears();
         return;
      case 65:
         NpcManager.clears();
         return;
      case 66:
         EntryLookup.clears();
         return;
      case 67:
         DialogBox.clears();
         return;
      case 68:
         MoneyPanel.clears();
         return;
      case 69:
         ServerList.clears();
         return;
      case 70:
         GameUtil.clears();
         return;
      case 71:
         RankScreen.clears();
         return;
      case 72:
         KeyMapper.clears();
         return;
      case 73:
         SocketClient.clears();
         return;
      case 74:
         Dispatcher.clears();
         return;
      case 75:
         ModeTask.clears();
         return;
      case 76:
         ChatScreen.clears();
         return;
      case 77:
         GameCanvasMidlet.clears();
         return;
      case 78:
         RoomSelectScreen.clears();
         return;
      case 79:
         Resources.clears();
         return;
      case 80:
         Flags.clears();
         return;
      case 81:
         MenuAction.clears();
         return;
      case 82:
         TimerPanel.clears();
         return;
      case 83:
         Codes.clears();
         return;
      case 84:
         LevelInfo.clears();
         return;
      case 85:
         MenuRenderer.clears();
         return;
      case 86:
         Checksum.clears();
         return;
      case 87:
         MenuOption.clears();
         return;
      case 88:
         IconCache.clears();
         return;
      case 89:
         ItemType.clears();
         return;
      case 90:
         SweepWorker.clears();
         return;
      case 91:
         StatusBar.clears();
         return;
      case 92:
         ApiConfig.clears();
         return;
      case 93:
         ListRenderer.clears();
         return;
      case 94:
         HelpScreen.clears();
         return;
      case 95:
         LayoutConstants.clears();
         return;
      case 96:
         ColorTable.clears();
         return;
      case 97:
         Base64Codec.clears();
         return;
      case 98:
         h.main.GameCore.clears();
         return;
      case 99:
         GameMidlet.clears();
         return;
      case 100:
         SplashScreen.clears();
         return;
      case 101:
         ChatConfig.clears();
         return;
      case 102:
         SnowEffect.clears();
         return;
      case 103:
         AutoBarPanel.clears();
         return;
      case 104:
         ProfileScreen.clears();
         return;
      case 105:
         BacklightForm.clears();
         return;
      case 106:
         TextTable.clears();
         return;
      case 107:
         Network.clears();
         return;
      case 108:
         ScheduleRunner.clears();
         return;
      case 109:
         WorldMap.clears();
         return;
      case 110:
         MessageRouter.clears();
         return;
      case 111:
         AnimationState.clears();
         return;
      case 112:
         CropState.clears();
         return;
      case 113:
         AnimalState.clears();
         return;
      case 114:
         BrightnessSettings.clears();
         return;
      case 115:
         GameCanvas.clears();
         return;
      case 116:
         ConfigFlags.clears();
         return;
      case 117:
         StorageScreen.clears();
         return;
      case 118:
         PartyState.clears();
         return;
      case 119:
         ImageLoader2.clears();
         return;
      case 120:
         EventList.clears();
         return;
      case 121:
         StatsTracker.clears();
         return;
      case 122:
         TouchInput.clears();
         return;
      case 123:
         AutoSettings.clears();
         return;
      case 124:
         AutoDiamondForm.clears();
         return;
      case 125:
         ToastMessage.clears();
         return;
      case 126:
         ItemEntry.clears();
         return;
      case 127:
         RewardScreen.clears();
         return;
      case 128:
         Sprite.clears();
         return;
      case 129:
         GameStrings.clears();
         return;
      case 130:
         ThemeSettings.clears();
         return;
      case 131:
         GameSettings.clears();
         return;
      case 132:
         GameLoop.clears();
         return;
      case 133:
         Entity.clears();
         return;
      case 134:
         AutoPetBot.clears();
         return;
      case 135:
         AutoSell.clears();
         return;
      case 136:
         TableSettings.clears();
         return;
      case 137:
         CacheStore.clears();
         return;
      case 138:
         MenuNavigator.clears();
         return;
      case 139:
         Settings.clears();
         return;
      case 140:
         LogView.clears();
         return;
      case 141:
         GameState.clears();
      default:
      }
   }
}
