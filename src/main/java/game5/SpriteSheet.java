/*
 * Wraps an image cut into equal cells and draws single cells with Graphics.drawRegion. drawFrame
 * treats the sheet as one column of frames stacked downward. drawColumn and drawColumnAnchored
 * pick a cell by column and row.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

    /**
     * The frame count is the image height divided by frameHeight, so a 64-pixel-high image with
     * frameHeight 16 gives frames 0 to 3.
     */
    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // A missing image (null) gives no frames, so nothing is drawn.
        this.frameCount = image == null ? 0 : image.getHeight() / frameHeight;
    }

    public static SpriteSheet load(String path, int frameWidth, int frameHeight) {
        Image image = ResourceLoader.loadImage(path);
        return new SpriteSheet(image, frameWidth, frameHeight);
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
        // Out-of-range frames are skipped without drawing; frame 2 of 16-pixel frames reads from y
        // 32.
        if (frame < 0 || frame >= this.frameCount) {
            return;
        }
        graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
    }

    /**
     * Unlike the anchored overload, this one does not check the frame index, and anchor 0 means
     * TOP | LEFT.
     */
    public final void drawFrame(int frame, int x, int y, int transform, Graphics graphics) {
        graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
    }

    /**
     * Draws the cell at the column and row. A column outside the sheet draws nothing.
     */
    public final void drawColumn(int column, int row, int x, int y, Graphics graphics) {
        // Only the column is checked; the column count is the image width divided by frameWidth,
        // so a 48-pixel-wide image with frameWidth 16 gives columns 0 to 2.
        if (column < 0 || this.image == null || column >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
    }

    /**
     * Same cell choice as drawColumn, drawn at the given anchor.
     */
    public final void drawColumnAnchored(int column, int row, int x, int y, int anchor, Graphics graphics) {
        if (column < 0 || this.image == null || column >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
    }
}
