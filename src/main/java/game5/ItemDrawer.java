// One item / avatar definition from the shop lists: its names, prices and icon, and how to draw that icon.
package game5;

import javax.microedition.lcdui.Graphics;

public final class ItemDrawer {
    public int id;
    /** Short name, used in choice labels ("name(count)"). */
    public String name;
    /** Description line shown in the detail panel. */
    public String label;
    /** Frame id of the icon (drawn through PageLookup). */
    public int iconId;
    /** Shown in the shop only when set. */
    public boolean enabled;
    /** Price in gems (luong, gold) and in coins (xu, silver); 0 when not sold for them. */
    public int goldPerUnit;
    public int silverPerUnit;
    /** Price to show and its currency (0 coins, 1 gems): coins when set, otherwise gems. */
    public int price;
    public int currency;

    public ItemDrawer(int id, String name, String label, int iconId, int coins, int gems, boolean enabled) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.iconId = iconId;
        this.enabled = enabled;
        this.goldPerUnit = gems;
        this.silverPerUnit = coins;
        this.price = coins > 0 ? coins : gems;
        this.currency = coins > 0 ? 0 : 1;
    }

    /** Draws the icon centred on (x, y). */
    public final void paint(Graphics g, int x, int y) {
        PageLookup.draw(g, this.iconId, x, y, Graphics.VCENTER | Graphics.HCENTER);
    }
}
