package game6;

import javax.microedition.lcdui.Graphics;

public final class PaintedSpinItem extends MenuItem {

   PaintedSpinItem(String label, Job job) {
      super(label, job);
   }

   public final void paint(Graphics graphics, int x, int y) {
      ConfigStore.sprites.drawSprite(1, x, y, 0, 3, graphics);
   }
}
