/*
 * Holds an image with its width and height cached as shorts; state is -1 while empty and 0 once an
 * image is set.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SizedImage
{
   public SizedImage()
   {
      state = -1;
   }

   public SizedImage(Image image)
   {
      state = -1;
      this.image = image;
      state = 0;
      width = (short)image.getWidth();
      height = (short)image.getHeight();
   }

   public Image image;
   public short width;
   public short height;
   public int state;
}
