/*
 * Menu entry that paints one frame from the shared AALbot icon set in place of its text.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class IconItem extends MenuItem {
   private final int iconIndex;

   IconItem(String text, int itemId, int iconIndex) {
      super(text, 17, itemId);
      this.iconIndex = iconIndex;
   }

   public final void paint(Graphics graphics, int x, int y) {
      // Draws one pixel right of and below the given point.
      AALbot.icons.drawFrame(this.iconIndex, x + 1, y + 1, 0, 3, graphics);
   }
}
