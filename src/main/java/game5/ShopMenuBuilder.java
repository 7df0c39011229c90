/*
 * Builds the sell menu and hands the list to Renderer.show. It holds four SellAction entries with
 * 50, 56, 54 and 52, a cow entry run by MenuActionHandler 18, and a last SellAction with -1. Row 0
 * of sellActionItems gives each entry's image name, as "bo.png" does for the inline entry, and row
 * 1 its label.
 */
package game5;

import java.util.Vector;

public final class ShopMenuBuilder implements Action {
   ShopMenuBuilder() {
   }

   public final void run5() {
      Vector items;
      (items = new Vector()).addElement(
            new ImageIcon(Messages.sellActionItems[0][0],
                  Messages.sellActionItems[1][0],
                  new SellAction(50)));
      items.addElement(
            new ImageIcon(Messages.sellActionItems[0][1],
                  Messages.sellActionItems[1][1],
                  new SellAction(56)));
      items.addElement(
            new ImageIcon(Messages.sellActionItems[0][2],
                  Messages.sellActionItems[1][2],
                  new SellAction(54)));
      items.addElement(
            new ImageIcon(Messages.sellActionItems[0][3],
                  Messages.sellActionItems[1][3],
                  new SellAction(52)));
      // This entry is written inline and not read from sellActionItems, so that table is indexed
      // only at columns 0 to 4.
      items.addElement(
            new ImageIcon("bo.png",
                  "Bán bò",
                  new MenuActionHandler(18)));
      items.addElement(
            new ImageIcon(Messages.sellActionItems[0][4],
                  Messages.sellActionItems[1][4],
                  new SellAction(-1)));
      Renderer.show(items);
   }
}
