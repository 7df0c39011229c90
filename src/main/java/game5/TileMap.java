// TileMap: the map grid (columns x rows cells of 24 pixels, each with a cell type) and the
// house tile image with its version.
package game5;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static int columns;
    public static int rows;
    /** Cell type per cell, row by row. */
    public static byte[] cellTypes = new byte[0];

    /** Tile image of the house map; null until received. */
    public Image tiles;
    public short version;

    /** Takes the grid of a newly loaded map. */
    public static void load(int columns, int rows, byte[] cellTypes) {
        TileMap.columns = columns;
        TileMap.rows = rows;
        TileMap.cellTypes = cellTypes;
    }

    /** Cell number (row * columns + column) of the pixel point (x, y). */
    public static int cellIndex(int x, int y) {
        return y / 24 * columns + x / 24;
    }
}
