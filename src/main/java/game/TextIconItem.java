/*
 * A menu entry whose icon is drawn using the label's scroll offset, read on each paint so changes
 * show.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class TextIconItem extends MenuItem {
   private final ScrollingLabel style;

   TextIconItem(String text, int id, ScrollingLabel s) {
      super(text, 18, id);
      this.style = s;
   }

   public final void paint(Graphics g, int a, int b) {
      IconRenderer.draw(g, this.style.scrollOffset, a, b, 3);
   }
}
