package game;

import javax.microedition.lcdui.Graphics;

/**
 * Draws sprite 61 in place of the label text.
 */
public final class PaintedMenuItem2 extends MenuItem {
    PaintedMenuItem2(String label) {
        super(label, 14);
    }

    @Override
	public final void paint(Graphics g, int x, int y) {
        ItemRenderer.drawSprite(g, 61, x, y, 3);
    }
}
