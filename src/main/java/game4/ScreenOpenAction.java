package game4;

import j.main.GameCore;

public final class ScreenOpenAction implements Action {

   ScreenOpenAction() {
   }

   public final void run4() {
      GameCore.flush();
      if(GameState.screen == 108) {
         ScreenManager.getInstance().show(9, -1);
      } else {
         GameCore.flush();
         AccountManager.getInstance().select(9);
      }

   }
}
