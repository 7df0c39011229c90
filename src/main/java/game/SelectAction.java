/*
 * A task that sends the item id with -1, then runs the current button of the game context.
 */
package game;

public final class SelectAction implements Task {
   private final short itemId;

   SelectAction(short itemId) {
      this.itemId = itemId;
   }

   public final void run2() {
      MessageSender.getInstance().sendItem(this.itemId, -1);
      Display2 screen = (Display2)GameContext.getInstance();
      screen.currentButton.run2();
   }
}
