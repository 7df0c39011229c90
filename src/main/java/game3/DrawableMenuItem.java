/*
 * Menu item whose paint draws frame 7 of the icon sprite chosen by its shop entry's id, centred on
 * the given point.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class DrawableMenuItem extends MenuItem {

	private final ShopEntry itemSource;

	DrawableMenuItem(final String name, final int price, final ShopEntry src) {
		super(name, 7, price);
		itemSource = src;
	}

	public final void paint(Graphics g, final int x, final int y) {
		IconDefs._getSprite(itemSource.id).drawFrame(g, 7, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

}
