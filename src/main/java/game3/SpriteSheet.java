/*
 * Draws frames from one image cut into a grid of frameWidth by frameHeight cells. rowCount comes
 * from integer division of the image height, so a partial last row is never addressed. The checked
 * draw methods silently skip out-of-range cells. drawRow draws any index unchecked with anchor 0,
 * which is TOP|LEFT.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {

	public int frameWidth;

	public int frameHeight;

	public Image image;

	public int rowCount;

	public SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		// A 100-pixel-tall image with frameHeight 32 gives 3 rows.
		this.rowCount = image.getHeight() / frameHeight;
	}

	public static SpriteSheet load(String resourcePath, int frameWidth, int frameHeight) {
		return new SpriteSheet(ImageLoader2.loadImage(resourcePath), frameWidth, frameHeight);
	}
	
	/**
	 * Draws only the first column of the chosen row.
	 */
	public final void drawRowTransformed(int index, int x, int y, int transform, int anchor, Graphics g) {
		if (index < 0 || index >= rowCount)
			return;
		
		g.drawRegion(image, 0, index * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
	}
	
	public final void drawRow(int index, int x, int y, int transform, Graphics g) {
		g.drawRegion(image, 0, index * frameHeight, frameWidth, frameHeight, transform, x, y, 0);
	}
	
	public final void drawCell(int x, int y, int destX, int destY, Graphics g) {
		// Rejects columns that would extend past the image width: with width 64 and frameWidth 16,
		// x = 4 needs 80 pixels and is skipped.
		if (x < 0 || (x + 1) * frameWidth > image.getWidth() || y < 0 || y >= rowCount)
			return;
		
		g.drawRegion(image, x * frameWidth, y * frameHeight , frameWidth, frameHeight, 0, destX, destY, 0);
	}
	
	public final void drawCellTransformed(int x, int y, int destX, int destY, int anchor, Graphics g) {
		if (x < 0 || (x + 1) * frameWidth > image.getWidth() || y < 0 || y >= rowCount)
			return;
		
		g.drawRegion(image, x * frameWidth, y * frameHeight , frameWidth, frameHeight, 0, destX, destY, anchor);
	}

}
