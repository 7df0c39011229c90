/*
 * A menu item that paints an icon loaded by name, centred on the given point. The label and action
 * go to MenuItem.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageButton extends MenuItem {
   private final Image icon;

   public ImageButton(String iconName, String label, Task action) {
      super(label, action);
      this.icon = ImageCache.load(iconName);
   }

   public final void paint(Graphics graphics, int x, int y) {
      graphics.drawRegion(this.icon, 0, 0, this.icon.getWidth(), this.icon.getHeight(), 0, x, y, 3);
   }
}
