/*
 * A menu item, created with type 11, that draws its player info centred in a cell. When selected,
 * it fills ChatConfig's lines with reward details, but only if its rank matches the current
 * position.
 */
package game2;

import game2.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class RankRewardMenuItem extends MenuItem {
    private final PlayerInfo info;
    private final int rankIndex;
    private final ItemRecord item;

    RankRewardMenuItem(String label, int id, PlayerInfo info, int rankIndex, ItemRecord item) {
        super(label, 11, id);
        this.info = info;
        this.rankIndex = rankIndex;
        this.item = item;
    }

    public final void paint(Graphics g, int x, int y) {
        this.info.draw(g, x + ChatConfig.cellSize / 2, y + ChatConfig.cellSize / 2);
    }

    public final void onSelect() {
        // The rank must equal rankCount minus the number of dispatcher entities; for example, with
        // a count of 5 and 3 entities, only the item at rank 2 responds.
        if (ChatConfig.rewardReady && this.rankIndex == ChatConfig.rankCount - ActionDispatcher.entities.size()) {
            ChatConfig.clearLines();
            ChatConfig.addLine(this.info.title);
            ChatConfig.addLine(Strings.rewardPrefix + this.item.price);
            // The total is price times amount, with gold taking priority over gems; for example,
            // price 5 and gold 3 give 15. With neither amount set, no value line is added.
            if (this.info.goldAmount > 0) {
                ChatConfig.addLine(Strings.valuePrefix + GameCore.formatMoney(this.item.price * this.info.goldAmount) + Strings.valueSuffix);
            } else if (this.info.gemAmount > 0) {
                ChatConfig.addLine(Strings.valuePrefix + GameCore.formatMoney(this.item.price * this.info.gemAmount) + Strings.valueSuffix);
            }

            ChatConfig.addLine(ApiConfig.getText());
        }
    }
}
