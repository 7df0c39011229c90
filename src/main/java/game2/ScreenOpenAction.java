package game2;

import game2.main.GameCore;

public final class ScreenOpenAction implements Task {

 ScreenOpenAction() {
 }

 public final void run3() {
  GameCore.closeMenus();
  if(GameBounds.screenId == 108) {
   ScreenManager.getInstance().openScreen(9, -1);
   return;
   }
  GameCore.closeMenus();
  ActionSender.getInstance().sendScreen(9);
  }
}
