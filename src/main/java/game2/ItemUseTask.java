/*
 * Task that sends a place-item request for the stored entry's itemId with argument 1.
 */
package game2;

public final class ItemUseTask implements Task {
   private final EntryInfo item;

   ItemUseTask(EntryInfo entry) {
      this.item = entry;
   }

   public final void run3() {
      GameSender.getInstance().sendPlaceItem(this.item.itemId, 1);
   }
}
