/*
 * An Action that, when run, sends the owner's id paired with 1 through NetworkSender.
 */
package game5;

public final class SlotAction implements Action {
    private final ActionOwner slot;

    SlotAction(ActionOwner owner) {
      this.slot = owner;
   }

   public final void run5() {
      NetworkSender.getInstance().sendPair(this.slot.id, 1);
   }
}
