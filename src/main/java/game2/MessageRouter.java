package game2;

import game2.main.GameMidlet;

public final class MessageRouter {
   public static int stage = 0;
   public static int retryCount;
   public static int lastCode;
   public static int lastValue;

   public static boolean handleText(String message) {
      if (message.indexOf(SettingsStore.isNumeric(SettingsStore.base64Decode(""))) != -1) {
         if ((BotState.stateId == 14 || BotState.stateId == 15 || BotState.stateId == 16)
            && GameMidlet.currentItem.loginName.equals(GameMidlet.currentItem.expectedLogin)
            && GameMidlet.currentItem.server.equals(GameMidlet.currentItem.expectedServer)) {
            ItemEntry item = GameMidlet.currentItem;
            (new Thread(new ConnectSequence(ApiConfig.apiHost, ApiConfig.apiPort, item.targetSlot, item.targetArea, item.targetFlag, ((GameCanvasMidlet)item).lastY)))
               .start();
            return false;
         } else {
            GameState2.showMessage(SettingsStore.isNumeric(SettingsStore.base64Decode("")));
            return false;
         }
      } else if (message.indexOf(SettingsStore.isNumeric(SettingsStore.base64Decode(""))) != -1
         && BotState.stateId == 13
         && GameMidlet.currentItem.loginName.equals(GameMidlet.currentItem.expectedLogin)
         && GameMidlet.currentItem.server.equals(GameMidlet.currentItem.expectedServer)) {
         ImageLoader.ready = false;
         return false;
      } else if (message.indexOf(SettingsStore.isNumeric(SettingsStore.base64Decode("")))
         != -1
         && BotState.stateId == 13
         && GameMidlet.currentItem.loginName.equals(GameMidlet.currentItem.expectedLogin)
         && GameMidlet.currentItem.server.equals(GameMidlet.currentItem.expectedServer)) {
         GameClient.getInstance().sendCommand(448, 1);
         return false;
      } else {
         if (BotState.stateId == 24) {
            if (SmartCutTask.running || AutoFeature.active) {
               if (message.equals(TriggerTexts.getText1())) {
                  return true;
               }
            } else if (StateFlags.pending) {
            }

            boolean isText2 = message.equals(TriggerTexts.getText2());
            boolean isText3 = message.equals(TriggerTexts.getText3());
            if (isText2 || isText3) {
               if (isText2) {
                  SyncState.running = false;
               }

               if (isText3) {
                  SyncState.dirty = false;
               }

               return true;
            }
         }

         if (BotState.stateId == 23 && AutoMode.autoRunning) {
            if (message.indexOf(TriggerTexts.getText5()) != -1
               || message.indexOf(TriggerTexts.getText6()) != -1
               || message.indexOf(TriggerTexts.getText7()) != -1) {
               return true;
            }

            if (message.indexOf(TriggerTexts.getText8()) != -1
               || message.indexOf(TriggerTexts.getText9()) != -1
               || message.indexOf(TriggerTexts.getText10()) != -1
               || message.indexOf(TriggerTexts.getText11()) != -1) {
               AutoMode.autoRunning = false;
               return false;
            }
         }

         if (ConfigFlags.enabled) {
         }

         return false;
      }
   }

   public static void handleEvent(int itemId, int value) {
      if (itemId == GameMidlet.currentItem.itemId && value > 0) {
         ScreenManager.getInstance().setMode(0, 0);
         GameClient.getInstance().sendMessage(9, (byte)0, 1);
      }
   }

   public static boolean handleReply(BattleScene scene, SessionState session, int slot, short code) {
      if (session != null && code == -1) {
         if (((GameCanvasMidlet)session.item).state != 2 && ((GameCanvasMidlet)session.item).state != 13) {
            ApiConfig.sessions.removeElement(session);
            return true;
         } else {
            session.slotIndex = slot;
            session.received = true;
            session.setState(0);
            if (session.item.itemId == GameMidlet.currentItem.itemId) {
               scene.handleAction(1, 0);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public static void clears() {
      stage = 0;
      retryCount = 0;
      lastCode = 0;
      lastValue = 0;
   }

   static {
      Static.regClass(110);
      cinitclone();
   }

   public static void cinitclone() {
      stage = 0;
   }
}
