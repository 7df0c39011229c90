/*
 * Holds an image with its width and height as shorts; status is -1 until an image is supplied and
 * 0 after.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class ImageInfo {
	public short width, height;
	public Image image;
	public int status;
	public ImageInfo() { this.status = -1; }

	public ImageInfo(Image image) {
		this.status = -1;
		this.image = image;
		this.status = 0;
		this.width = (short) image.getWidth();
		this.height = (short) image.getHeight();
	}
}
