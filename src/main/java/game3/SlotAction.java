/*
 * Action that moves the dispatcher's shared cursor to the tile under a timed slot, then dispatches
 * with code 1 and the default id.
 */
package game3;

public final class SlotAction implements Action {

   private ActionDispatcher owner;
   private final TimedSlot item;

   SlotAction(ActionDispatcher owner, TimedSlot item) {
      this.owner = owner;
      this.item = item;
   }

   public final void show() {
      // Pixel positions are divided by tileSize; for example, posX 50 with a tile size of 24 gives
      // column 2.
      ActionDispatcher.cursor.x = this.item.posX / Bot.tileSize;
      ActionDispatcher.cursor.y = this.item.posY / Bot.tileSize;
      ActionDispatcher.dispatch(this.owner, (byte)1, ActionDispatcher.defaultId);
   }
}
