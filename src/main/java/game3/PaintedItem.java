/*
 * Menu item that hands its drawing, with the same graphics and coordinates, to the ItemInfo it was
 * built with.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class PaintedItem extends MenuItem
{
    private final ItemInfo item;
    
    PaintedItem(final String s, final Showable showable, final ItemInfo item) {
        super(s, showable);
        this.item = item;
    }
    
    @Override
    public final void draw(final Graphics graphics, final int n, final int n2) {
        this.item.paint(graphics, n, n2);
    }
}
