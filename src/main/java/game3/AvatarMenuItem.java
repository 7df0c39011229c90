/*
 * A menu entry that paints an avatar item. When it is run while its theme id matches
 * ActionQueue.selectedId, it replaces the queued text lines with the item's name and its formatted
 * price.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;

public final class AvatarMenuItem extends MenuItem {
	private final ItemInfo avatar;
	private final int themeId;

	public AvatarMenuItem(final String name, final Action action, final ItemInfo avatar, final int themeId) {
		super(name, action);
		this.avatar = avatar;
		this.themeId = themeId;
	}

	public final void paint(final Graphics graphics, final int x, final int y) {
		// Shifts the point by half of ActionQueue.cellSize on both axes before handing it to the
		// avatar's own paint.
		this.avatar.paint(graphics, x + ActionQueue.cellSize / 2, y + ActionQueue.cellSize / 2);
	}
	@Override
	public final void run() {
		if (themeId == ActionQueue.selectedId) {
			ActionQueue.reset();
			ActionQueue.addLine(avatar.name);
			ActionQueue.addLine(AppText.pricePrefix + Game.formatPrice(avatar.price, avatar.currency, false));
		}
	}
}
