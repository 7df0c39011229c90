/*
 * Menu item drawn as one cell of the shared MenuManager.grid sheet, centred on the given point.
 * The cell's column and row come from tileIndex and the sheet's column count.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class GridMenuItem extends MenuItem {
   private final int tileIndex;

   GridMenuItem(String label, int value, int tileIndex) {
      super(label, value);
      this.tileIndex = tileIndex;
   }

   /**
    * Example: a 160-pixel-wide sheet with 32-pixel frames has 5 columns, so tileIndex 7 draws
    * column 2, row 1.
    */
   public final void paint(Graphics graphics, int x, int y) {
      MenuManager.grid
            .drawColumnAnchored(
                  this.tileIndex % columns(),
                  this.tileIndex / columns(),
                  x,
                  y,
                  Graphics.VCENTER | Graphics.HCENTER,
                  graphics);
   }

   // Cells per row of the grid sheet.
   private static int columns() {
      // With no image loaded the count is 1, which gives column 0 and a row equal to tileIndex.
      return MenuManager.grid.image == null ? 1 : MenuManager.grid.image.getWidth() / MenuManager.grid.frameWidth;
   }
}
