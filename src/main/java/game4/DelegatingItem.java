/*
 * A menu entry that keeps its own name and action but paints by forwarding each paintItem call to
 * another ItemInfo.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class DelegatingItem extends MenuItem {
	private final ItemInfo target;

	DelegatingItem(String name, Action action, ItemInfo target) {
		super(name, action);
		this.target = target;
	}

	@Override
	public final void paintItem(Graphics g, int x, int y) {
		target.paintItem(g, x, y);
	}
}
