/*
 * Menu entry for an item with an id, name and price. It draws the item's icon centred in an
 * icon-sized cell and, when selected, fills the info panel with the name and the price.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem extends MenuItem
{
    private final ShopItem target;
    private final int kind;
    
    IconMenuItem(final String s, final int n, final ShopItem target, final int kind) {
        super(s, 12, n);
        this.target = target;
        this.kind = kind;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        SpriteRegistry.getIcon(this.target.id).drawFrame(graphics, 7, x + GameContext.iconSize / 2, y + GameContext.iconSize / 2, 3);
    }
    
    public final void select() {
        // Info is shown only when this entry's kind matches the context's active kind; otherwise
        // selecting it changes nothing.
        if (this.kind == GameContext.activeKind) {
            GameContext.clearInfo();
            GameContext.addInfo(this.target.name);
            GameContext.addInfo(String.valueOf(Strings.pricePrefix) + this.target.price);
        }
    }
}
