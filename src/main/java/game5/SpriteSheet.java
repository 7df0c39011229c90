package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Frames are stacked top to bottom. frameCount comes from the image height alone.
 */
public final class SpriteSheet {
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

    public SpriteSheet(Image image, int n, int n2) {
        this.image = image;
        this.frameWidth = n;
        this.frameHeight = n2;
        // A missing image (null) gives no frames, so nothing is drawn.
        this.frameCount = image == null ? 0 : image.getHeight() / n2;
    }

    public static SpriteSheet load(String string, int n, int n2) {
        Image image = ResourceLoader.loadImage(string);
        return new SpriteSheet(image, n, n2);
    }

    /**
     * Arguments are frame, x, y, transform and anchor. A frame outside 0..frameCount-1 draws
     * nothing.
     */
    public final void drawFrame(int n, int n2, int n3, int n4, int n5, Graphics graphics) {
        if (n < 0 || n >= this.frameCount) {
            return;
        }
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, n5);
    }

    /**
     * No bounds check here, and the anchor is TOP|LEFT.
     */
    public final void drawFrame(int n, int n2, int n3, int n4, Graphics graphics) {
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, 0);
    }

    /**
     * Draws the cell at column n and row n2. A column outside the sheet draws nothing.
     */
    public final void drawColumn(int n, int n2, int n3, int n4, Graphics graphics) {
        if (n < 0 || this.image == null || n >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, 0);
    }

    /**
     * Same cell choice as drawColumn, with the anchor n5.
     */
    public final void drawColumnTransformed(int n, int n2, int n3, int n4, int n5, Graphics graphics) {
        if (n < 0 || this.image == null || n >= this.image.getWidth() / this.frameWidth) {
            return;
        }
        graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, n5);
    }
}
