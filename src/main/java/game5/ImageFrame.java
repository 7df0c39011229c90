/*
 * Holds an image with its size cached as shorts. The state is -1 for an empty frame and 0 once
 * built from an image.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class ImageFrame {
    
    public Image image;
    public short width;
    public short height;
    public int state = -1;
    
    public ImageFrame() {
    }
    
    public ImageFrame(Image img) {
        image = img;
        state = 0;
        width = (short) img.getWidth();
        height = (short) img.getHeight();
    }
    
}
