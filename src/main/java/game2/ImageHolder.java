/*
 * Holds an image with its size cached as shorts; index is -1 while empty and 0 once built from an
 * image.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ImageHolder {

	public Image image;
	public short width;
	public short height;
	public int index = -1;

	public ImageHolder() {

	}

	public ImageHolder(Image image) {
		this.image = image;
		this.index = 0;
		this.width = (short) image.getWidth();
		this.height = (short) image.getHeight();
	}
}
