/*
 * A subclass of AvatarViewState with an empty onTick; update and paintItem only defer to the
 * superclass.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public class ExtraScreen extends AvatarViewState {
   public void onTick() {
   }

   public void update() {
      super.update();
   }

   public void paintItem(Graphics g) {
      super.paintItem(g);
   }
}
