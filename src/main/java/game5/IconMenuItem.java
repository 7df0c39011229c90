/*
 * Menu item that draws the sprite for its entry's id. When selected, it writes the entry's label
 * and count to GemTimer, but only while its iconId equals GemTimer.itemCount.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem extends MenuItem {
   private final ItemEntry icon;
   private final int iconId;

   IconMenuItem(String label, int value, ItemEntry icon, int iconId) {
      super(label, 12, value);
      this.icon = icon;
      this.iconId = iconId;
   }

   public final void paint(Graphics graphics, int x, int y) {
      // Frame 7 is drawn half a cell size right of and below the given corner, which is the cell's
      // centre.
      PetList.getSprite(this.icon.id).drawFrame(
            graphics,
            7,
            x + GemTimer.cellSize / 2,
            y + GemTimer.cellSize / 2,
            3);
   }

   public final void onSelect() {
      // Any other iconId does nothing. The label is set first, then the count prefix followed by
      // the count.
      if (this.iconId == GemTimer.itemCount) {
         GemTimer.clearSelection();
         GemTimer.setText(this.icon.label);
         GemTimer.setText(
               new StringBuffer(String.valueOf(DialogType.COUNT_PREFIX))
                     .append(this.icon.count)
                     .toString());
      }
   }
}
