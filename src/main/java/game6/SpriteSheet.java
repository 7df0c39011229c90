/*
 * Wraps an image laid out as equal-size frames and draws single frames or tiles from it with
 * Graphics.drawRegion. The drawFrame methods read frames stacked in one column, while the drawTile
 * methods address a grid by column and row.
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
	public int frameWidth;
	public int frameHeight;
	public int frameCount;
	public Image image;

	public SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		// Integer division drops a partial last frame: a 100 pixel tall image with 32 pixel frames
		// yields 3.
		frameCount = image.getHeight() / frameHeight;
	}

	public static SpriteSheet load(String path, int frameWidth, int frameHeight) {
		return new SpriteSheet(ImageLoader2.loadImage(path), frameWidth, frameHeight);
	}

	/**
	 * Has no bounds check, unlike drawFrameTransformed; anchor 0 puts the frame's top-left corner
	 * at (x, y).
	 */
	public final void drawFrame(int frameIndex, int x, int y, int transform, Graphics g) {
		g.drawRegion(this.image, 0, frameIndex * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y,
				0);
	}

	public final void drawFrameTransformed(int frameIndex, int x, int y, int transform, int anchor, Graphics g) {
		if (frameIndex >= 0 && frameIndex < this.frameCount) {
			g.drawRegion(this.image, 0, frameIndex * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y,
					anchor);
		}
	}

	/**
	 * Skips tileIndex values outside 0 to frameCount - 1 and passes row through unchecked.
	 */
	public final void drawTile(int tileIndex, int row, int x, int y, Graphics g) {
		if (tileIndex >= 0 && tileIndex < this.frameCount) {
			g.drawRegion(this.image, tileIndex * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight,
					0, x, y, 0);
		}
	}

	public final void drawTileTransformed(int tileIndex, int row, int x, int y, int anchor, Graphics g) {
		if (tileIndex >= 0 && tileIndex < this.frameCount) {
			g.drawRegion(this.image, tileIndex * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight,
					0, x, y, anchor);
		}
	}
}
