/*
 * Menu entry that draws its icon through a Painter, centred in a tile. When its slot matches the
 * first free slot, applyReward rewrites GameContext's message list with the label, the price and
 * the computed cost.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class ItemMenuEntry extends MenuItem {
    ItemMenuEntry(String s, int i, Painter h, int j, ShopItem g) {
        super(s, 11, i);
        iconRenderer = h;
        slotIndex = j;
        reward = g;
    }

    public void paintIcon(Graphics g, int x, int y) {
        // Centres the icon in the tile, e.g. tileSize 24 at x 10 paints at 22.
        iconRenderer.paint(g, x + GameContext.tileSize / 2, y + GameContext.tileSize / 2);
    }

    public void applyReward() {
        // Runs only when unlocked and the slot equals maxSlots minus the item count, e.g. 10 slots
        // with 3 items matches slot 7.
        if (GameContext.unlocked && slotIndex == GameContext.maxSlots - ConfigStore.items.size()) {
            GameContext.clearMessages();
            GameContext.addMessage(iconRenderer.label);
            GameContext.addMessage(Strings.ownerLabel + reward.price);
            // The gold rate wins. The diamond rate is used only when the gold rate is not
            // positive, and with neither rate positive no cost line is added. For example, price 5
            // at gold rate 200 shows formatMoney(1000).
            if (iconRenderer.goldRate > 0)
                GameContext.addMessage(Strings.priceLabel + GameMain.formatMoney(reward.price * iconRenderer.goldRate) + Strings.currencySuffix);
            else
            if (iconRenderer.diamondRate > 0)
                GameContext.addMessage(Strings.priceLabel + GameMain.formatMoney(reward.price * iconRenderer.diamondRate) + Strings.currencySuffix);
            GameContext.addMessage(NetUtil.describe());
        }
    }

    private final Painter iconRenderer;
    private final int slotIndex;
    private final ShopItem reward;
}
