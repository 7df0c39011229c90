/*
 * Keeps one byte code and, when run, sends it through DialogManager with the current player id.
 */
package game5;

public final class ByteCommand implements Action {
   private final byte code;

   ByteCommand(byte code) {
      this.code = code;
   }

   public final void run5() {
      DialogManager.getInstance()
            .sendCode(Renderer.playerId, this.code);
   }
}
