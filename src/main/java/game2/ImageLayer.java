/*
 * Menu item that paints by passing its position to Inventory.renderer.draw.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class ImageLayer extends MenuItem {
	public final void paint(Graphics g, int x, int y) {
		Inventory.renderer.draw(0, x, y, 0, 3, g);
	}

	ImageLayer(String text) {
		super(text, 1);
	}
}
