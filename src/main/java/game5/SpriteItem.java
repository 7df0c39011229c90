/*
 * A menu entry of kind 7 that paints, centred on the given point, the PetList sprite whose id
 * comes from its ItemEntry.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class SpriteItem
        extends MenuItem {
    private final ItemEntry spriteSource;

    SpriteItem(String text, int param, ItemEntry itemEntry) {
        super(text, 7, param);
        this.spriteSource = itemEntry;
    }

    public final void paint(Graphics graphics, int x, int y) {
        PetList.getSprite(this.spriteSource.id).draw(graphics, 7, x, y, Graphics.VCENTER | Graphics.HCENTER);
    }
}
