/*
 * A menu item that shows an image loaded at construction, with its own label and action.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageWidget extends MenuItem {
    private final Image image;

    public ImageWidget(String s, String s1, Showable action) {
        super(s1, action);
        image = ResourceLoader.loadImage(s);
    }

    public final void paint(Graphics g, int x, int y) {
        // Anchor 3 centres the untransformed full image on (x, y).
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), 0, x, y, 3);
    }
}
