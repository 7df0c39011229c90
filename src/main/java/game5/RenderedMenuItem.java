package game5;

import javax.microedition.lcdui.Graphics;

// Menu item drawn with a fixed sprite
public final class RenderedMenuItem extends MenuItem {
    RenderedMenuItem(String label, Action action) {
        super(label, action);
    }

    @Override // MenuItem
    public final void paint(Graphics g, int x, int y) {
        Renderer.instance.draw(1, x, y, 0, 3, g);
    }
}
