/*
 * A task that scans ItemManager2's shared item list for the first record with id 121 and starts
 * its purchase for the given crop, using that item's listener. When no such record exists, it
 * shows a notice and dispatches event 8 with -1.
 */
package game;

import game.main.MainMenu;

public final class PurchaseAction2 implements Task {
   private ItemManager2 owner;
   private final Crop crop;

   PurchaseAction2(ItemManager2 owner, Crop crop) {
      this.owner = owner;
      this.crop = crop;
   }

   public final void run2() {
      boolean found = false;

      ItemRecord record;
      for(int i = 0; i < ItemManager2.items.size(); ++i) {
         if((record = (ItemRecord)ItemManager2.items.elementAt(i)).itemId == 121) {
            Listener listener = ItemManager2.findListener(record.itemId);
            ItemManager2.startPurchase(this.owner, listener, record.itemId, this.crop);
            found = true;
            break;
         }
      }

      if(!found) {
         MainMenu.showNotice(ActionIds.noticeText);
         ItemManager2.getInstance().dispatch(8, -1);
      }

   }
}
