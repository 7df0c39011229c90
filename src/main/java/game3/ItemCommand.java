/*
 * When shown, sends its single byte code for the current player through the EventBus.
 */
package game3;

public final class ItemCommand implements Showable {
   private final byte code;

   ItemCommand(byte code) {
      this.code = code;
   }

   public final void show() {
      EventBus.getInstance().send(Renderer.playerId, this.code);
   }
}
