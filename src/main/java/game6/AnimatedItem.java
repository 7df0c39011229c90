/*
 * Menu entry that paints itself by fetching the sprite registered under its ShopItem's id and
 * drawing it at the given position.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class AnimatedItem extends MenuItem {

    private final ShopItem animation;

    AnimatedItem(String name, int index, ShopItem item) {
        super(name, 7, index);
        this.animation = item;
    }

    public final void paint(Graphics g, int x, int y) {
        ShopItem anim = this.animation;
        SpriteRegistry.get(anim.id).draw(g, 7, x, y, 3);
    }

}
