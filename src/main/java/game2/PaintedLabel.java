/*
 * Menu item that paints through Drawer, reading the offset from the ScrollingLabel given at
 * construction on every paint.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class PaintedLabel extends MenuItem {
	private final ScrollingLabel style;

	public final void paint(Graphics g, int x, int y) {
		Drawer.draw(g, style.scrollOffset, x, y, 0x3);
	}

	PaintedLabel(String text, int scrollOffset, ScrollingLabel label) {
		super(text, 18, scrollOffset);
		this.style = label;
	}
}
