package game4;

import javax.microedition.lcdui.Graphics;

/**
 * Whatever the label, the icon is always sprite 61.
 */
public final class IconButton extends MenuItem {

    /**
     * Creates a menu item with the given label.
     *
     * @param label command label
     */
    IconButton(String label) {
        super(label, 14);
    }

    /**
     * Draws the item's icon.
     *
     * @param graphics current graphics context
     * @param x horizontal position
     * @param y vertical position
     */
    public final void drawIcon(Graphics graphics, int x, int y) {
        CreatureTypes.drawSprite(graphics, 61, x, y, 3);
    }
}
