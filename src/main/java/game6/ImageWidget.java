/*
 * Menu item that loads an image from a path once, at construction. When painted, it draws the
 * whole image untransformed, centred on the given point (anchor 3 is HCENTER plus VCENTER).
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageWidget extends MenuItem {

    private final Image image;

    public ImageWidget(String path, String title, Job action) {
        super(title, action);
        image = ImageUtil.loadImage(path);
    }

    public void paint(Graphics g, int x, int y) {
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), 0, x, y, 3);
    }
}
