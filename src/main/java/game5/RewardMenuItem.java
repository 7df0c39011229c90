/*
 * A menu item that paints a reward's icon centred in a GemTimer cell. When selected, it fills the
 * GemTimer log with the reward's label, count, price and an ActionDispatcher description. Only one
 * item reacts: the one whose index equals GemTimer.itemCount minus the number of owned entries,
 * and only while GemTimer allows selection.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class RewardMenuItem extends MenuItem {
   private final ItemDrawer rewardItem;
   private final int index;
   private final ItemEntry reward;

   RewardMenuItem(String label, int id, ItemDrawer rewardItem, int index, ItemEntry reward) {
      super(label, 11, id);
      this.rewardItem = rewardItem;
      this.index = index;
      this.reward = reward;
   }

   public final void paint(Graphics g, int x, int y) {
      // Draws the icon at the centre of a cell of GemTimer.cellSize.
      this.rewardItem.paint(g, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2);
   }

   public final void onSelect() {
      // For example, with itemCount 5 and two owned entries, only the item at index 3 writes to
      // the log.
      if(GemTimer.canSelect && this.index == GemTimer.itemCount - Renderer.owned.size()) {
         GemTimer.clearLog();
         GemTimer.addLine(this.rewardItem.label);
         GemTimer.addLine(new StringBuffer(String.valueOf(DialogType.rewardPrefix)).append(this.reward.count).toString());
         // The gold price is preferred over silver, and no price line is added when neither is
         // positive; for example, a count of 3 at 100 gold gives formatMoney(300).
         if(this.rewardItem.goldPerUnit > 0) {
            GemTimer.addLine(new StringBuffer(String.valueOf(DialogType.priceLabel)).append(GameEngine.formatMoney(this.reward.count * this.rewardItem.goldPerUnit)).append(DialogType.priceSuffix).toString());
         } else if(this.rewardItem.silverPerUnit > 0) {
            GemTimer.addLine(new StringBuffer(String.valueOf(DialogType.priceLabel)).append(GameEngine.formatMoney(this.reward.count * this.rewardItem.silverPerUnit)).append(DialogType.priceSuffix).toString());
         }

         GemTimer.addLine(ActionDispatcher.describe());
      }
   }
}
