/*
 * Closes open menus, then asks ServerLink to show RoomInfo.defaultScreen.
 */
package game3;

import game3.main.Game;

public final class ShowScreenCommand implements Showable {
   ShowScreenCommand() {
   }

   public final void show() {
      Game.closeMenus();
      ServerLink.getInstance().showScreen(RoomInfo.defaultScreen);
   }
}
