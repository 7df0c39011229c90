/*
 * Menu item that loads its image by path when constructed and draws the whole image centred on the
 * given point, using anchor 3.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageWidget extends MenuItem {
	public ImageWidget(String p1, String p2, Action p3) {
		super(p2, p3);
		this.image = ImageCache.load(p1);
	}

	public final void paint(Graphics p1, int p2, int p3) {
		p1.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, p2, p3, 3);
	}

	private final Image image;
}
