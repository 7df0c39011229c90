/*
 * A plain holder for a tile byte array plus width and height arrays.
 */
package game;

public final class TileData {
   public byte[] tiles;
   public short[] widths;
   public short[] heights;
}
