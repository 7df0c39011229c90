/*
 * A menu item that shows a ShopEntry's icon. Activating it fills the ActionQueue with the entry's
 * title and a price line, but only when its action id equals the buy action.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem2 extends MenuItem {
   private final ShopEntry sprite;
   private final int actionId;

   IconMenuItem2(String label, int commandId, ShopEntry sprite, int actionId) {
      super(label, 12, commandId);
      this.sprite = sprite;
      this.actionId = actionId;
   }

   public final void paintIcon(Graphics g, int x, int y) {
      // The icon is drawn centred in an iconSize square whose corner is x, y.
      IconDefs.getIcon(this.sprite.id).draw(g, 7, x + ActionQueue.iconSize / 2, y + ActionQueue.iconSize / 2, 3);
   }

   public final void activate() {
      if (this.actionId == ActionQueue.buyAction) {
         ActionQueue.clear();
         ActionQueue.addLine(this.sprite.title);
         ActionQueue.addLine((new StringBuffer(String.valueOf(AppText.sellPrefix))).append(this.sprite.amount).toString());
      }

   }
}
