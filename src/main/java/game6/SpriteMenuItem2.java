/*
 * Menu entry that draws one cell of the shared icon sheet, addressing it row by row: index 7 on a
 * 5-column sheet is row 1, column 2.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class SpriteMenuItem2 extends MenuItem
{
    private final int index;
    
    SpriteMenuItem2(final String s, final int n, final int index) {
        super(s, n);
        this.index = index;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        MenuManager.iconSheet.drawCell(this.index / MenuManager.iconSheet.columns, this.index % MenuManager.iconSheet.columns, n, n2, 3, graphics);
    }
}
