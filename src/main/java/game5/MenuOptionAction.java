/*
 * Runs the menu choice picked by option. Option 1 shows a one-entry menu for AutoPurchase, 2 to 4
 * send fixed codes through ChatSender (3 and 4 send the same one), 5 does nothing, and 0 or any
 * other value sends a count of 10.
 */
package game5;

import java.util.Vector;

public final class MenuOptionAction implements Action {
   private int option;

   public MenuOptionAction(int option) {
      this.option = option;
   }

   public final void run5() {
      switch(this.option) {
      default:
         ChatSender.getInstance().sendCount(10);
         return;
      case 1:
         Vector items;
         (items = new Vector()).addElement(new MenuItem("Lựa chọn", new AutoPurchase(true, -1)));
         MenuManager.getInstance().show(items, 1);
         return;
      case 2:
         ChatSender.getInstance().sendCode(2000000692);
         return;
      case 3:
         ChatSender.getInstance().sendCode(2000000053);
         return;
      case 4:
         ChatSender.getInstance().sendCode(2000000053);
         return;
      case 5:
         return;
      }
   }
}
