/*
 * Menu item that draws an icon with a title and a smaller subtitle stacked above a baseline 45
 * pixels below y, all centred on x.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class InfoMenuItem extends MenuItem {

    private final Icon icon;
    private final String title;
    private final String subtitle;

    InfoMenuItem(String text, Action action, Icon icon, String title, String subtitle) {
        super(text, action);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        // The icon's bottom edge sits 5 pixels above the subtitle's y, so the three parts stack
        // upward from y + 45 - lineHeight: title, then subtitle one gap higher, then the icon.
        PageLookup.drawImage(graphics, this.icon.image, x, y + 45 - Layout.lineHeight - Layout.gap - 5, Graphics.BOTTOM | Graphics.HCENTER);
        GameEngine.font.drawString(graphics, this.title, x, y + 45 - Layout.lineHeight, 2);
        GameEngine.smallFont.drawString(graphics, this.subtitle, x, y + 45 - Layout.lineHeight - Layout.gap, 2);
    }
}
