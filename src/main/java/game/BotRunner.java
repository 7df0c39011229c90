package game;

import game.main.MainMenu;

public final class BotRunner implements Runnable {
   private int mode;
   public static boolean running;
   private short[] skillIds;
   public static long delayMs;

   static {
      Static.regClass(0);
      cinitclone();
   }

   public static void cinitclone() {
      running = false;
      delayMs = 150L;
   }

   public BotRunner(int mode) {
      this.mode = mode;
   }

   public final void run() {
      switch(mode) {
      case 1:
         if(GameUtils.busy && GameUtils.eventCount != 0) {
            for(int i = 0; i < GameUtils.eventCount; ++i) {
               int id = GameUtils.pendingIds[GameUtils.random.nextInt(GameUtils.pendingIds.length)];

               try {
                  if(!GameUtils.busy || !GameState.isLoggedIn()) {
                     break;
                  }

                  GameService.getInstance().sendCode(GameUtils.pendingCode, id);
               } catch (Exception ex) {
               }

               GameState.sleepSafe(GameUtils.tickDelay);
            }

            GameUtils.busy = false;
         } else {
            while(true) {
               int id = GameUtils.pendingIds[GameUtils.random.nextInt(GameUtils.pendingIds.length)];

               try {
                  if(!GameUtils.busy || !GameState.isLoggedIn()) {
                     break;
                  }

                  GameService.getInstance().sendCode(GameUtils.pendingCode, id);
               } catch (Exception ex) {
               }

               GameState.sleepSafe(GameUtils.tickDelay);
            }
            GameState.sleepSafe(1000L);
         }
         break;
      case 2:
         this.skillIds = new short[]{14, 134, 135, 136};
         this.castSkills();
         break;
      case 3:
         this.skillIds = new short[]{22, 144, 145, 146};
         this.castSkills();
         break;
      case 4:
         break;
      case 5:
         break;
      case 6:
         sendAction(33);
         GameState.sleepSafe(1000L);

         for(int i = 0; i < 10; ++i) {
            if(PlayerState.npcId != 0) {
               ActionSender.getInstance().requestNpc(PlayerState.npcId, 0, 0);
               break;
            }

            GameState.sleepSafe(500L);
         }

         GameState.sleepSafe(1000L);
         GameState.sleepSafe(delayMs);
         sendAction(34);
         GameState.sleepSafe(delayMs);
         sendAction(35);
         GameState.sleepSafe(delayMs);
         sendAction(36);
         GameState.sleepSafe(delayMs);
         sendAction(40);
         GameState.sleepSafe(delayMs);
         sendAction(41);
         GameState.sleepSafe(delayMs);
         sendAction(38);
         GameState.sleepSafe(delayMs);
         sendAction(43);
         GameState.sleepSafe(delayMs);
         sendAction(54);
         GameState.sleepSafe(delayMs);
         sendAction(47);
         GameState.sleepSafe(delayMs);
         sendAction(50);
         GameState.sleepSafe(delayMs);
         sendAction(44);
         GameState.sleepSafe(500L);

         for(int i = 0; i < 10; ++i) {
            if(PlayerState.ownerId != 0) {
               GameService.getInstance().sendPetAction(PlayerState.ownerId);
               break;
            }

            GameState.sleepSafe(500L);
         }

         GameState.sleepSafe(500L);
      }

   }

   public final void castSkills() {
      while(running) {
         for(int i = 0; i < this.skillIds.length; ++i) {
            GameService.getInstance().sendCode(this.skillIds[i], (byte)1);
            GameState.sleepSafe(200L);
         }
      }

   }

   public static void sendAction(int actionCode) {
      try {
         MainMenu.hide();
         ActionHandler.reset();
         AALbot.lastIndex = -1;
         ActionSender.getInstance().send(actionCode, -1);
      } catch (Exception ex) {
      }
   }

   public static void clears() {
      running = false;
      delayMs = 0L;
   }
}
