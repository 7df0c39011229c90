/*
 * Sends its text as type 4 through ActionSender even when not connected. In that case the
 * not-connected message is shown and then cleared; otherwise open menus close first.
 */
package game3;

import game3.main.Game;

public final class SendTextCommand implements Showable {
   private final String text;

   SendTextCommand(String text) {
      this.text = text;
   }

   public final void show() {
      if (!NetworkClient.getInstance().connected) {
         Game.showMessage(AppText.notConnected);
         Game.clearMessage();
      } else {
         Game.closeMenus();
      }

      ActionSender.getInstance().sendText((byte)4, this.text);
   }
}
