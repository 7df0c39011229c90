package game5;

import javax.microedition.lcdui.Graphics;

public final class SpriteItem
        extends MenuItem {
    private final ItemEntry spriteSource;

    SpriteItem(String string, int n, ItemEntry itemEntry) {
        super(string, 7, n);
        this.spriteSource = itemEntry;
    }

    /**
     * The sprite is looked up by the entry's id at each paint, so a changed id shows on the next
     * repaint.
     */
    public final void paint(Graphics graphics, int n, int n2) {
        int n3 = this.spriteSource.id;
        PetList.getSprite(n3).draw(graphics, 7, n, n2, 3);
    }
}
