/*
 * Menu item that paints icon 61 through IconDefs at the given position with anchor 3.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class MenuItemIcon extends MenuItem {

   MenuItemIcon(String label) {
      super(label, 14);
   }

   public final void paint(Graphics graphics, int x, int y) {
      IconDefs.drawIcon(graphics, 61, x, y, 3);
   }
}
