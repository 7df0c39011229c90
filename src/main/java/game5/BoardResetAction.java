/*
 * Resets the board of the given AvatarManager, sets its cursor and hover indices to -1, and asks
 * GameEngine to redraw.
 */
package game5;

import game5.main.GameEngine;

public final class BoardResetAction implements Action {
   private AvatarManager manager;

   BoardResetAction(AvatarManager manager) {
      this.manager = manager;
   }

   public final void run5() {
      AvatarManager.resetBoard(this.manager);
      AvatarManager board;
      AvatarManager.setCursor(board = this.manager, -1);
      AvatarManager.setHover(board, -1);
      GameEngine.refresh();
   }
}
