/*
 * Menu item that ignores its label when painting and draws fixed renderer item 1 at x, y.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class PaintMenuItem extends MenuItem
{

   public PaintMenuItem(String s, Action action)
   {
      super(s, action);
   }

   public final void paint(Graphics g, int x, int y)
   {
       ItemManager2.renderer.drawItem(1, x , y  , 0, 3, g);
   }
}
