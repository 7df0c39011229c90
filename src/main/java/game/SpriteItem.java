/*
 * A menu entry that paints frame 0 of the shared renderer at the given position.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class SpriteItem extends MenuItem {
   SpriteItem(String text) {
      super(text, 1);
   }

   public final void paint(Graphics g, int a, int b) {
      ItemManager2.renderer.draw(0, a, b, 0, 3, g);
   }
}
