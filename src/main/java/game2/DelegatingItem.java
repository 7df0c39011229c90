/*
 * Menu item that keeps MenuItem's text and task but paints by calling PlayerInfo.draw at the same
 * point.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class DelegatingItem extends MenuItem {
	private final PlayerInfo painter;

	DelegatingItem(String text, Task action, PlayerInfo painter) {
		super(text, action);
		this.painter = painter;
	}

	@Override
	public final void paint(Graphics g, int x, int y) {
		this.painter.draw(g, x, y);
	}
}
