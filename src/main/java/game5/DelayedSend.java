/*
 * Reads a quantity from the input dialog and hands it with the item id to DialogManager: mode 1
 * when the stored pet's first flag is positive, else mode 2. Non-numeric or non-positive input
 * does nothing.
 */
package game5;

import game5.main.GameEngine;

public final class DelayedSend implements Action {
    private final int itemId;
    private final int slotIndex;

    public DelayedSend(int itemId, int petIndex) {
        this.itemId = itemId;
        this.slotIndex = petIndex;
    }

   public final void run5() {
    int amount;
      try {
         if ((amount = Integer.parseInt(GameEngine.dialogs.input.text)) <= 0) {
            return;
         }

         // The cap at 99 keeps the byte cast below exact.
         if (amount > 99) {
            GameEngine.showError(Messages.buyLimitMessages[0]);
            return;
         }
            if(PetList.pets[slotIndex].flags[0] > 0) {
                 DialogManager.getInstance().showDialog((short)itemId, (byte)amount, 1);
            }else {
          DialogManager.getInstance().showDialog((short)itemId, (byte)amount, 2);
       }
      } catch (NumberFormatException e) {
      }

   }
}
