/*
 * When run, sends an item-use request through ChatSender with the stored slot, the index and the
 * holder's item code.
 */
package game5;

public final class ItemUseAction implements Action {
   private ItemHolder holder;
   private final int slot;
   private final byte index;

   ItemUseAction(ItemHolder holder, int slot, byte index) {
      this.holder = holder;
      this.slot = slot;
      this.index = index;
   }

   public final void run5() {
      ChatSender.getInstance().sendItemUse(this.slot, this.index, this.holder.itemCode, (byte)-1);
   }
}
