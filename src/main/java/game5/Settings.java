// Settings: device/display flags of the menus (touch soft keys, custom popups, alternate labels) and the soft-key painter.
package game5;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class Settings {
    /** Touch mode: the two keys of an input panel are drawn as buttons above it. */
    public static boolean autoEnabled;
    /** Popups draw their buttons through GameEngine.overlay instead of the plain soft keys. */
    public static boolean customPopups;
    /** Room names come from DialogType.roomNamesAlt. */
    public static boolean altMode;
    /** Soft key being pressed on the touch screen (-1 = none). */
    private static int pressed;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public static void cinitclone() {
        autoEnabled = false;
        customPopups = false;
        altMode = false;
        pressed = -1;
    }

    public static void clears() {
        autoEnabled = false;
        customPopups = false;
        altMode = false;
        pressed = 0;
    }

    /** Applies the flags to a freshly shown screen: no key stays pressed. */
    public static void apply() {
        pressed = -1;
    }

    /** Draws the three soft-key labels along the bottom edge. */
    public static void paintSoftKeys(Graphics g, MenuItem left, MenuItem center, MenuItem right) {
        Font font = Font.getDefaultFont();
        g.setFont(font);
        int y = GameEngine.screenHeight - 2;
        // on the bar the popups use, so a panel's keys cover the screen's under it
        g.setColor(0);
        g.fillRect(0, GameEngine.bars[0].top, GameEngine.screenWidth, GameEngine.screenHeight - GameEngine.bars[0].top);
        g.setColor(0xFFFFFF);
        if (left != null && left.text != null) {
            g.drawString(left.text, 2, y, Graphics.BOTTOM | Graphics.LEFT);
        }
        if (center != null && center.text != null) {
            g.drawString(center.text, GameEngine.screenWidth / 2, y, Graphics.BOTTOM | Graphics.HCENTER);
        }
        if (right != null && right.text != null) {
            g.drawString(right.text, GameEngine.screenWidth - 2, y, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    /** Touch mode: the two items as buttons in a bar of the given height above the bottom edge. */
    public static void drawAutoItems(Graphics g, MenuItem first, MenuItem second, int height) {
        Font font = Font.getDefaultFont();
        g.setFont(font);
        int h = Math.max(height, font.getHeight() + 6);
        int w = GameEngine.screenWidth / 2 - 6;
        int y = GameEngine.screenHeight - h - 2;
        MenuItem[] items = { first, second };
        for (int i = 0; i < 2; ++i) {
            if (items[i] == null) {
                continue;
            }
            int x = 4 + i * (w + 4);
            g.setColor(pressed == i ? 0xF0A020 : 0x404860);
            g.fillRoundRect(x, y, w, h, 8, 8);
            g.setColor(0xFFFFFF);
            g.drawRoundRect(x, y, w - 1, h - 1, 8, 8);
            if (items[i].text != null) {
                g.drawString(items[i].text, x + w / 2, y + (h - font.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }
}
