/*
 * A theme menu entry laid out upward from 45 pixels below y, all centred on x: the title line is
 * lowest, the subtitle sits subtitleGap above it, and the icon sits 5 pixels higher still.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class ThemeItem extends MenuItem {
	private final WorldInfo icon;
	private final String title;
	private final String subtitle;

	ThemeItem(String cmd, Action action, WorldInfo icon, String title, String subtitle) {
		super(cmd, action);
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}

	public final void paint(Graphics g, int x, int y) {
		// Icon y is the title y minus subtitleGap minus 5. With y=0, lineHeight 12 and gap 10,
		// that gives 18.
		FrameCache.draw(g, icon.frameId, x, (y + 45) - Config.lineHeight - Config.subtitleGap - 5, 33);
		GameCore.font.drawString(g, title, x, (y + 45) - Config.lineHeight, 2);
		GameCore.subFont.drawString(g, subtitle, x, ((y + 45) - Config.lineHeight) - Config.subtitleGap, 2);
	}
}
