/*
 * Pairs an Image with its width and height, cached as shorts, and an index.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageInfo {

    public Image image;
    public short width;
    public short height;
    public int index;

    public ImageInfo() {
        // -1 marks an entry with no image; the image constructor sets it to 0.
        this.index = -1;
    }

    public ImageInfo(final Image image) {
        this.index = -1;
        this.image = image;
        this.index = 0;
        this.width = (short) image.getWidth();
        this.height = (short) this.image.getHeight();
    }
}
