/*
 * Holds a tile's id, position and width; tileFlags is not set by the constructor and stays 0 until
 * assigned. InputScreen uses tileCol as an x position and tileRow minus 30 as a y position.
 */
package game6;

public final class TileInfo {
   public int tileId;
   public int tileFlags;
   public int tileRow;
   public int tileCol;
   public int tileWidth;

   public TileInfo(int tileId, int tileCol, int tileRow, int tileWidth) {
      this.tileId = tileId;
      this.tileCol = tileCol;
      this.tileRow = tileRow;
      this.tileWidth = tileWidth;
   }
}
