/*
 * Menu entry that draws an icon, a subtitle in the main font and a description in the small font
 * instead of the plain title, all placed relative to y + 45.
 */
package game;

import g.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class DetailedMenuItem extends MenuItem {
	private final IconData icon;
	private final String subtitle;
	private final String description;
	DetailedMenuItem(String title, Action action, IconData icon, String subtitle, String description) {
		super(title, action);
		this.icon = icon;
		this.subtitle = subtitle;
		this.description = description;
	}
	public final void paint(Graphics g, int x, int y) {
        // The subtitle sits one lineHeight above y + 45, the description a further gap above that,
        // and the icon five pixels above the description.
        IconRenderer.draw(g, this.icon.image, x, y + 45 - Display2.lineHeight - Display2.gap - 5, 33);
		MainMenu.font.drawString(g, this.subtitle, x, y + 45 - Display2.lineHeight, 2);
		MainMenu.smallFont.drawString(g, this.description, x, y + 45 - Display2.lineHeight - Display2.gap, 2);
	}
}
