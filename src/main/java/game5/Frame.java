/*
 * Plain holder of a frame id, a position and an x offset; the constructor leaves offsetY at 0.
 */
package game5;

public final class Frame {
   public int posX;
   public int posY;
   public int offsetX;
   public int frameId;
   public int offsetY;

   public Frame(int frameId, int posX, int posY, int offsetX) {
      this.frameId = frameId;
      this.posX = posX;
      this.posY = posY;
      this.offsetX = offsetX;
   }
}
