/*
 * A menu entry for a shop item that paints the item's picture centred in a grid cell and, when its
 * slot is the selected one, shows the item in the shared info panel. select() clears the panel and
 * adds four lines: name, the price field under the quantity label, a computed total value, and an
 * action hint.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class ItemMenuItem extends MenuItem
{

    private int slotIndex = 0;
    private ShopItem item;

    public ItemMenuItem(String text, Job action, int slot, ShopItem item)
    {
        super(text, action);
        this.slotIndex = slot;
        this.item = item;
    }

    public final void paint(Graphics g, int x, int y)
    {
        // Ids below 50 draw frame 7 of the sprite for that id; ids of 50 and above draw the
        // portrait of the template with that id.
        if(this.item.id < 50)
            ImageCache.getSprite(this.item.id).drawFrame(g, 7, x + GameState.cellSize / 2, y + GameState.cellSize / 2, 3);
        else
            AreaLookup.drawImage(g, ImageCache.getTemplate(this.item.id).portrait, x + GameState.cellSize / 2, y + GameState.cellSize / 2, 3);
    }

    public final void select()
    {
        if(this.slotIndex == GameState.selectedIndex)
        {
            GameState.clearInfo();
            GameState.addInfo(this.item.name);
            GameState.addInfo((new StringBuffer(String.valueOf(Strings.quantityLabel))).append(this.item.price).toString());
            // Value is colors[0] multiplied by price, so colors[0] = 5 and price = 3 show
            // formatMoney(15) followed by the currency suffix.
            GameState.addInfo((new StringBuffer(String.valueOf(Strings.valueLabel))).append(GameMain.formatMoney(this.item.colors[0] * this.item.price)).append(Strings.currencySuffix).toString());
            GameState.addInfo(NetUtil.actionHint());
        }
    }
}
