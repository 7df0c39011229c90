package game2;

import javax.microedition.lcdui.Graphics;

public class BaseRenderer {
   public void update() {
   }

   public void paint(Graphics g) {
   }
}
