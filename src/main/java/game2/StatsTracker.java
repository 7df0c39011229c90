package game2;

import h.main.GameMidlet;

public final class StatsTracker {

   public static int count;
   public static int failCount;
   public static boolean active;
   public static long startTime;
   public static boolean[] seen;

   public static void cinitclone() {
      count = 0;
      failCount = 0;
      active = false;
      startTime = 0L;
      seen = new boolean[2];
   }

   static {
      Static.regClass(121);
      cinitclone();
   }

   public static void onMessage(String source, String text) {
      if(source.equals(TextTable.getText12())) {
         if((BotMode.gameMode == 14 || BotMode.gameMode == 15 || BotMode.gameMode == 16) && text.equals(TextTable.getText14()) && GameMidlet.game.serverName.equals(GameMidlet.game.expectedServerName) && GameMidlet.game.serverHost.equals(GameMidlet.game.expectedHost)) {
            ActionSender.getInstance().send(2135, 1);
            return;
         }

         if(!MenuAction.isEnabled) {
            return;
         }

         if(text.indexOf(TextTable.getText13()) != -1) {
            active = true;
            AutoSell.pause();
            return;
         }

         if(text.equals(TextTable.getText14())) {
            ++count;
            if(seen[1]) {
               (new AlertTask(1)).run3();
            }
         } else if(text.equals(TextTable.getText15())) {
            ++failCount;
            if(seen[0]) {
               (new AlertTask(2)).run3();
            }
         }
      }

      if(source.equals(GameLoop.decodeUtf8(GameLoop.base64Decode(""))) && (BotMode.gameMode == 14 || BotMode.gameMode == 15 || BotMode.gameMode == 16) && text.indexOf(GameLoop.decodeUtf8(GameLoop.base64Decode(""))) != -1) {
         ++ImageLoader.state;
      }

   }

   // Flushes the codes once the configured interval has elapsed since the first tick
   public static void tick() {
      if(startTime == 0L) {
         startTime = System.currentTimeMillis();
      }

      if(System.currentTimeMillis() - startTime >= MenuAction.maxLevel) {
         Codes.instance.flush();
         startTime = 0L;
      }

   }

   public static void clears() {
      count = 0;
      failCount = 0;
      active = false;
      startTime = 0L;
      seen = null;
   }
}
