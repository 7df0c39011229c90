/*
 * A menu entry whose paintItem calls GameBoard.renderer.draw with fixed arguments at the item's
 * position.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class PaintableItem extends MenuItem {
	public PaintableItem(String name, Action action) {
		super(name, action);
	}
	public final void paintItem(Graphics g, int x, int y) {
        GameBoard.renderer.draw(1, x, y, 0, 3, g);
    }
}
