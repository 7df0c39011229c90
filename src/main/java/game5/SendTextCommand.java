/*
 * Sends the text with type 4 through ChatSender whether or not the socket is connected. When it is
 * disconnected, the NOT_CONNECTED dialog is shown and closed before sending. Otherwise the screen
 * is cleared.
 */
package game5;

import game5.main.GameEngine;

public final class SendTextCommand implements Action {
   private final String text;

   SendTextCommand(String text) {
      this.text = text;
   }

   public final void run5() {
      if (!SocketClient.getInstance().connected) {
         GameEngine.showDialog(DialogType.NOT_CONNECTED);
         GameEngine.closeDialog();
      } else {
         GameEngine.clearScreen();
      }

      ChatSender.getInstance().send((byte)4, this.text);
   }
}
