/*
 * Menu item that shows one image, loaded from a resource path when constructed and drawn whole,
 * untransformed, centred on the point paint receives.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageIcon extends MenuItem
{
    public void paint(final Graphics g, final int x, final int y)
    {
        // x and y mark the image centre.
        g.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x, y, Graphics.VCENTER | Graphics.HCENTER);
    }
    
    public ImageIcon(final String resPath, final String description, final Action action)
    {
        super(description, action);
        // Loaded once here, and every paint reuses it.
        this.image = ImageLoader.loadImage(resPath);
    }
    
    private final Image image;
}
