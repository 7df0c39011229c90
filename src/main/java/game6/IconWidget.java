/*
 * Menu entry that paints an icon chosen by its ScrollText's scrollOffset, through
 * AreaLookup.drawIcon, at the given position.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class IconWidget extends MenuItem
{
	IconWidget(String name, int actionId, ScrollText icon)
	{
		super(name, 18, actionId);
		this.icon = icon;
	}

	@Override
	public final void paint(Graphics g, int x, int y)
	{
		AreaLookup.drawIcon(g, this.icon.scrollOffset, x, y, 3);
	}

	private final ScrollText icon;
}
