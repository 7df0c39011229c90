/*
 * Task that reads a quantity from the shared input dialog and sends an item order for the stored
 * item index.
 */
package game2;

import game2.main.GameCore;

public final class ParsedItemTask implements Task {
   private final int itemIndex;
   private final int slot;

   public ParsedItemTask(int index, int slotIndex) {
      this.itemIndex = index;
      this.slot = slotIndex;
   }

   public final void run3() {
      try {
         int parseInt;
         // Non-numeric text falls into the empty catch below, and zero or negative quantities
         // return early, so in both cases nothing is sent.
         if((parseInt = Integer.parseInt(GameCore.inputDialog.textField.text)) <= 0) {
            return;
         }

         // Quantities above 99 show a limit message instead, so accepted values 1 to 99 fit the
         // byte cast below.
         if(parseInt > 99) {
            GameCore.showMessage(FarmStrings.buyLimitMessages[0]);
            return;
         }

         // The last argument is 1 when the slot's first count is positive and 2 otherwise.
         if(GameData.items[this.slot].counts[0] > 0) {
            Network.getInstance().sendItemOrder((short)this.itemIndex, (byte)parseInt, 1);
            return;
         }

         Network.getInstance().sendItemOrder((short)this.itemIndex, (byte)parseInt, 2);
      } catch(NumberFormatException e) {
      }

   }
}
