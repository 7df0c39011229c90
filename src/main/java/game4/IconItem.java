/*
 * Menu item whose render draws the creature sprite chosen by the lookup's id at the given
 * position.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class IconItem extends MenuItem {
    private final RecordLookup lookup;

    IconItem(String str, int i, RecordLookup recordLookup) {
        super(str, 7, i);
        this.lookup = recordLookup;
    }

    public final void render(Graphics g, int x, int y) {
        CreatureTypes.getSprite(this.lookup.id).drawFrame(g, 7, x, y, 3);
    }
}
