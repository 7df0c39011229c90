/*
 * Menu item that draws its reward centred in a cell and, when claimed, fills ActionQueue with the
 * reward message, amount, profit and a summary.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;

public final class RewardItem extends MenuItem {
  private final ItemInfo reward;
  private final int index;
  private final ShopEntry rank;

  RewardItem(String str, int i, ItemInfo itemInfo, int i2, ShopEntry shopEntry) {
    super(str, 11, i);
    reward = itemInfo;
    index = i2;
    rank = shopEntry;
  }

  public final void paint(Graphics graphics, int i, int i2) {
    reward.draw(graphics, i + ActionQueue.cellSize / 2, i2 + ActionQueue.cellSize / 2);
  }

  public final void claim() {
    // Only the slot at index slotCount minus the number of reward items responds, and only while
    // the queue is active; for example, 10 slots and 3 rewards select index 7.
    if (ActionQueue.active && index == ActionQueue.slotCount - Renderer.rewardItems.size()) {
      ActionQueue.clear();
      ActionQueue.add(reward.message);
      ActionQueue.add(AppText.ownerPrefix + rank.amount);
      // Profit uses gold per unit when that is positive, otherwise diamond per unit; for example,
      // amount 5 at 20 gold gives 100.
      if (reward.goldPerUnit > 0) {
        ActionQueue.add(AppText.profitPrefix + Game.formatMoney(rank.amount * reward.goldPerUnit) + AppText.profitSuffix);
      } else if (reward.diamondPerUnit > 0) {
        ActionQueue.add(AppText.profitPrefix + Game.formatMoney(rank.amount * reward.diamondPerUnit) + AppText.profitSuffix);
      }
      ActionQueue.add(DataStore.getSummary());
    }
  }
}
