/*
 * A menu item whose icon is one cell of the shared MenuManager cell sheet, chosen by a fixed
 * index.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class GridCellItem extends MenuItem {
   private final int cellIndex;

   GridCellItem(String label, int commandId, int cellIndex) {
      super(label, commandId);
      this.cellIndex = cellIndex;
   }

   public final void paintIcon(Graphics g, int x, int y) {
      // The index splits by rowCount: with rowCount 4, index 9 gives the arguments 2 and 1.
      MenuManager.cellSheet.drawCellTransformed(this.cellIndex / MenuManager.cellSheet.rowCount, this.cellIndex % MenuManager.cellSheet.rowCount, x, y, 3, g);
   }
}
