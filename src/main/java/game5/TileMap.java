// TileMap: the cell types of the map grid (MapData.columns x MapData.rows cells of 24 pixels)
// and the house tile image with its version.
package game5;

import javax.microedition.lcdui.Image;

public final class TileMap {
    /** Cell type per cell, row by row. */
    public static byte[] cellTypes = new byte[0];

    /** Tile image of the house map; null until received. */
    public Image tiles;
    public short version;

    /** Cell number (row * MapData.columns + column) of the pixel point (x, y). */
    public static int cellIndex(int x, int y) {
        return y / 24 * MapData.columns + x / 24;
    }
}
