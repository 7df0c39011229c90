/*
 * Rectangle tagged with a type id; the constructor leaves height at zero.
 */
package game;

public final class Region {
  public int x;
  public int y;
  public int width;
  public int typeId;
  public int height;

  public Region(int typeId, int x, int y, int width) {
    this.typeId = typeId;
    this.x = x;
    this.y = y;
    this.width = width;
  }
}
