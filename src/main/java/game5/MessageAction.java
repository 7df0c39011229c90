/*
 * Shows its stored text through GameMidlet.showMessage when run.
 */
package game5;

import game5.main.GameMidlet;

public final class MessageAction implements Action {
   private final String msg;

   MessageAction(String msg) {
      this.msg = msg;
   }

   public final void run5() {
      GameMidlet.showMessage(this.msg);
   }
}
