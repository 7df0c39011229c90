package game6;

import l.main.GameMain;

public final class RestartCommand implements Job {
   RestartCommand() {
   }

   @Override
   public final void run6() {
      GameMain.resetState();
      if (AALbot.screenId == 108) {
         ScreenManager.getInstance().openScreen(9, -1);
      } else {
         GameMain.resetState();
         GameClient.getInstance().sendCommand(9);
      }
   }
}
