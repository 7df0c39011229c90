package game2;

import javax.microedition.lcdui.Graphics;

public final class PaintItem extends MenuItem
{
    PaintItem(String text, Action action) { super(text, action); }

    public final void paint(Graphics g, int x, int y)
    {
        Inventory.renderer.drawItem(1, x, y, 0, 3, g);
    }
}
