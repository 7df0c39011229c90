/*
 * Menu item created with type 14; its paint draws sprite 61 at the given position with argument 3.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class GraphicsMenuItem extends MenuItem {

    GraphicsMenuItem(String name) {
        super(name, 14);
    }

    public final void paint(Graphics g, int x, int y) {
        GameData.drawSprite(g, 61, x, y, 3);
    }
}
