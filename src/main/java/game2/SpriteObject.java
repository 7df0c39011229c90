/*
 * Menu item that paints itself by asking ContextMenu.menu to draw its stored sprite id at the
 * given position.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class SpriteObject extends MenuItem {
    private final int spriteId;

    SpriteObject(String name, Task action, int id) {
        super(name, action);
        this.spriteId = id;
    }

    public final void paint(Graphics g, int x, int y) {
        ContextMenu.menu.drawSprite(this.spriteId, x, y, 0, 3, g);
    }
}
