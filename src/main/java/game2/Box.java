/*
 * Mutable record of a type, position and width; extra stays 0 unless it is set directly.
 */
package game2;

public final class Box {
   public int x;
   public int y;
   public int width;
   public int type;
   public int extra;

   public Box(int type, int x, int y, int width) {
      this.type = type;
      this.x = x;
      this.y = y;
      this.width = width;
   }
}
