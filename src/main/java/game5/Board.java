// The current map's walk grid, the connection status of the board and the colour of the player's marker.
package game5;

public final class Board {
    /** -1 while no connection (and so no board) is up, 0 once connected. */
    public static int status = -1;
    /** Index into PlayerSlot.colors for the ring drawn under the player. */
    public static int colorIndex;
    /** Blocked cells of the map, one per TILE x TILE square; null while no map is loaded. */
    public static boolean[][] blocked;
    public static final int TILE = 24;

    /**
     * True where nothing may move to (x, y): off the loaded map or on a blocked cell. With no
     * map loaded every point is open (false).
     */
    public static boolean isFree(int x, int y) {
        if (blocked == null) {
            return false;
        }
        int col = x / TILE;
        int row = y / TILE;
        if (x < 0 || y < 0 || row >= blocked.length || col >= blocked[row].length) {
            return true;
        }
        return blocked[row][col];
    }
}
