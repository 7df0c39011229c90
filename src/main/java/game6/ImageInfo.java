/*
 * Holds an Image with its size cached as shorts; index is -1 for an empty instance and 0 once
 * built from an image.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class ImageInfo
{
    public Image image;
    public short width;
    public short height;
    public int index;
    
    public ImageInfo() {
        index = -1;
    }
    
    public ImageInfo(final Image image) {
        index = -1;
        this.image = image;
        index = 0;
        width = (short)image.getWidth();
        height = (short)image.getHeight();
    }
}
