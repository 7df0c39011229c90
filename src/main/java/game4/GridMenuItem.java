/*
 * A menu item whose icon is one cell of the shared menu grid, chosen by a flat cell index.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class GridMenuItem extends MenuItem {
    
    private final int cellIndex;
    
    GridMenuItem(final String text, final int id, final int index) {
        super(text, id);
        cellIndex = index;
    }
    
    public final void paintIcon(final Graphics graphics, final int x, final int y) {
        // The row is index / columns and the column is index % columns; with 4 columns, index 9
        // gives row 2, column 1.
        MenuDisplay.grid.paintCell(this.cellIndex / MenuDisplay.grid.columns, this.cellIndex % MenuDisplay.grid.columns, x, y, 3, graphics);
    }
}
