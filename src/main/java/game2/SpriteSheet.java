/*
 * Wraps an image of equal-sized frames and draws one of them with Graphics.drawRegion. The frame
 * methods treat the image as a single column of frames starting at x 0, while the cell methods
 * index a grid by column and row. Anchor 0 means top-left wherever it is passed.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public SpriteSheet(final Image image, final int frameWidth, final int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division drops a partial bottom row; a height of 100 with frameHeight 32 gives 3
        // frames.
        this.frameCount = image.getHeight() / frameHeight;
    }
    public static SpriteSheet loadSheet(final String path, final int frameWidth, final int frameHeight) {
        return new SpriteSheet(ImageLoader2.load(path), frameWidth, frameHeight);
    }
    /**
     * Unlike drawFrame, this checks no frame range and always anchors at the top-left.
     */
    public final void drawFrameAt(final int frame, final int x, final int y, final int transform, final Graphics graphics) {
        graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
    }
    public final void drawFrame(final int frame, final int x, final int y, final int transform, final int anchor, final Graphics graphics) {
        if (frame < 0 || frame >= this.frameCount) {
            return;
        }
        graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
    }
    public final void drawCell(final int column, final int row, final int x, final int y, final Graphics graphics) {
        // Only the column is bounded here, by how many whole frames fit across the width; the row
        // is used as given.
        if (column < 0 || column >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
    }
    /**
     * Differs from drawCell only in passing the caller's anchor, and it applies no transform.
     */
    public final void drawCellTransformed(final int column, final int row, final int x, final int y, final int anchor, final Graphics graphics) {
        if (column < 0 || column >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
    }

    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
}
