/*
 * Menu item built with code 14 that draws cached image 0x3d at the given position.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class SpriteMenuItem extends MenuItem {
    SpriteMenuItem(String s) {
        super(s, 14);
    }
    @Override
    public final void drawSprite(Graphics g, int x, int y) {
        ImageCache.drawImage(g, 0x3d, x, y, 0x3);
    }
}
