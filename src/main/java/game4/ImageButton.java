/*
 * A menu item shown as an image loaded from the first constructor string.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageButton extends MenuItem {
	private final Image image;

	public ImageButton(String s, String s1, Task task) {
		// The second string and the task go to MenuItem.
		super(s1, task);
		image = ImageLoader.load(s);
	}

	public final void paint(Graphics g, int x, int y) {
		// Draws the whole image untransformed, centred on (x, y).
		g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), 0, x, y, 3);
	}
}
