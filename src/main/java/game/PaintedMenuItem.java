package game;

import javax.microedition.lcdui.Graphics;

public final class PaintedMenuItem extends MenuItem
{
    PaintedMenuItem(final String s, final Action action) {
        super(s, action);
    }
    
    @Override
    public final void paintItem(final Graphics graphics, final int n, final int n2) {
        ItemManager2.sprites.paint(1, n, n2, 0, 3, graphics);
    }
}
