/*
 * A menu entry that draws an item icon and, when selected, prints the item's reward details to the
 * Console. The price line is the bonus count times the item's gold value, or its diamond value
 * when there is no gold value, followed by EntityManager's summary.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;

/**
 * Mục menu đặc biệt hiển thị icon vật phẩm + thông tin khi chọn
 */
public final class RewardMenuItem extends MenuItem {
    private final ItemInfo reward;
    private final int slot;
    private final RecordLookup bonus;

    RewardMenuItem(final String text, final int action, final ItemInfo rewardIcon, final int slot, final RecordLookup bonus) {
        super(text, 11, action);
        this.reward = rewardIcon;
        this.slot = slot;
        this.bonus = bonus;
    }

    /**
     * Vẽ icon cho đúng item
     */
    public final void paintIcon(final Graphics graphics, final int x, final int y) {
        // Adding half of Console.iconSize to each coordinate passes the centre of the icon cell
        // rather than its corner.
        this.reward.paint(graphics, x + Console.iconSize / 2, y + Console.iconSize / 2);
    }

    /**
     * Hiển thị summary khi người dùng chọn item
     */
    public final void onSelect() {
        // Details print only while the console is active and this item's slot equals slotCount
        // minus the number of ActionDispatcher items; any other selection leaves the console
        // untouched.
        if (Console.active && this.slot == Console.slotCount - ActionDispatcher.items.size()) {
            Console.clear();
            Console.print(this.reward.name);
            Console.print(String.valueOf(Labels.rewardLabel) + this.bonus.count);
            // Gold takes precedence: for example, count 3 with goldValue 500 prints 1,500
            // formatted. The diamond value is used only when gold is 0 or less, and no price line
            // is printed when both are.
            if (this.reward.goldValue > 0) {
                Console.print(String.valueOf(Labels.priceLabel) + GameCore.formatNumber(this.bonus.count * this.reward.goldValue) + Labels.priceSuffix);
            } else if (this.reward.diamondValue > 0) {
                Console.print(String.valueOf(Labels.priceLabel) + GameCore.formatNumber(this.bonus.count * this.reward.diamondValue) + Labels.priceSuffix);
            }
            Console.print(EntityManager.summary());
        }
    }
}
