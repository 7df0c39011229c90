/*
 * Draws frames from one image laid out as a grid of equal cells. frameCount counts rows: a
 * 96-pixel-tall image with 32-pixel frames gives 3. Three of the four draw methods skip
 * out-of-range indexes, while drawFrameNoFlip does no check.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;

    public SpriteSheet(Image image, int width, int height) {
        this.image = image;
        frameWidth = width;
        frameHeight = height;
        frameCount = image.getHeight() / height;
    }

    public static SpriteSheet load(String str, int width, int height) {
        return new SpriteSheet(ImageLoader.loadImage(str), width, height);
    }

    public final void drawFrame(int index, int x, int y, int transform, int anchor, Graphics g) {
        if (index < 0) {
            return;
        }
        if (index < frameCount) {
            // Takes the cell in column 0 at row index, with the caller's transform and anchor.
            g.drawRegion(image, 0, index * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
        }
    }

    public final void drawFrameNoFlip(int index, int destX, int destY, int flipTransform, Graphics g) {
        g.drawRegion(image, 0, index * frameHeight, frameWidth, frameHeight, flipTransform, destX, destY, 0);
    }

    public final void drawCell(int col, int row, int x, int y, Graphics g) {
        if (col < 0) {
            return;
        }
        // Draws only when col is within 0..frameCount-1; row is not checked.
        if (col < frameCount) {
            g.drawRegion(image, col * frameWidth, row * frameHeight, frameWidth, frameHeight, 0, x, y, 0);
        }
    }

    public final void drawFrameAtFlip(int col, int row, int x, int y, int anchor, Graphics g) {
        if (col < 0) {
            return;
        }
        if (col < frameCount) {
            // Same cell selection as drawCell, but with a caller-chosen anchor.
            g.drawRegion(image, col * frameWidth, row * frameHeight, frameWidth, frameHeight, 0, x, y, anchor);
        }
    }
}
