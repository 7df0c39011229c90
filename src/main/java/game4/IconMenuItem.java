/*
 * A menu item that draws frame 7 of the sprite named by its lookup's id, centred in a console
 * cell. On select, when its action is the select action, it clears the console and prints the
 * lookup's label and count.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem extends MenuItem {
    
    private final RecordLookup icon;
    
    private final int iconAction;
    
    IconMenuItem(final String text, final int id, final RecordLookup lookup, final int action) {
        super(text, 12, id);
        icon = lookup;
        iconAction = action;
    }
    
    public final void paintIcon(final Graphics graphics, final int x, final int y) {
        SpriteRegistry.getSprite(icon.id).paintFrame(graphics, 7, x + Console.cellSize / 2, y + Console.cellSize / 2, 3);
    }
    
    public final void select() {
        if (iconAction == Console.ACTION_SELECT) {
            Console.clear();
            Console.print(icon.label);
            Console.print(String.valueOf(Labels.selectedPrefix) + icon.count);
        }
    }
}
