/*
 * Layout subclass that hands enter and paint to Layout and does nothing on exit, for screens to
 * extend.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public class MenuScreen extends Layout {
   public void onExit() {
   }

   public void onEnter() {
      super.onEnter();
   }

   public void paint(Graphics graphics) {
      super.paint(graphics);
   }
}
