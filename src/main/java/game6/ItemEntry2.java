/*
 * A menu entry drawn as a 45-pixel-tall block of an icon above two text lines, all placed at the
 * same x. The lines are stacked upward from the bottom edge.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class ItemEntry2 extends MenuItem {

    public void drawItem(Graphics g, int x, int y) {
        // The icon sits 5 pixels above the small-font line. With fontHeight 12 and smallFontHeight
        // 10, line1 is at y+33, line2 at y+23 and the icon at y+18.
        AreaLookup.drawImage(g, this.icon.imageId, x, y + 45 - Scale.fontHeight - Scale.smallFontHeight - 5, 33);
        GameMain.font.drawString(g, this.line1, x, y + 45 - Scale.fontHeight, 2);
        GameMain.smallFont.drawString(g, this.line2, x, y + 45 - Scale.fontHeight - Scale.smallFontHeight, 2);
    }

    ItemEntry2(String label, Job action, Layer icon, String line1, String line2) {
        super(label, action);
        this.icon = icon;
        this.line1 = line1;
        this.line2 = line2;
    }
    private final Layer icon;
    private final String line1;
    private final String line2;
}
