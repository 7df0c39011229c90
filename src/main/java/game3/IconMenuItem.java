/*
 * A menu entry that paints an icon, a label and a smaller sub-label in a column, each centred
 * horizontally on x.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem extends MenuItem {
	private final ItemRef icon;
	private final String label;
	private final String subLabel;

	IconMenuItem(final String name, final Action action, final ItemRef icon, final String label, final String subLabel) {
		super(name, action);
		this.icon = icon;
		this.label = label;
		this.subLabel = subLabel;
	}

	public final void paint(final Graphics graphics, final int x, final int y) {
		// Every row is placed relative to y + 45. The label sits at 45 - lineHeight, the sub-label
		// one subLineHeight higher, and the icon's bottom edge 5 pixels above the sub-label.
		MessageQueue.draw(graphics, icon.image, x, y + 45 - AvatarViewState.lineHeight - AvatarViewState.subLineHeight - 5, Graphics.BOTTOM | Graphics.HCENTER);
		Game.font.drawString(graphics, label, x, y + 45 - AvatarViewState.lineHeight, 2);
		Game.subFont.drawString(graphics, subLabel, x, y + 45 - AvatarViewState.lineHeight - AvatarViewState.subLineHeight, 2);
	}
}
