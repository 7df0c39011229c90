/*
 * Clears the screen, then shows the HOME screen through the menu controller.
 */
package game5;

import game5.main.GameEngine;

public final class BackToMainCommand implements Action {
   BackToMainCommand() {
   }

   public final void run5() {
      GameEngine.clearScreen();
      MenuController.getInstance().show(MainScreen.HOME);
   }
}
