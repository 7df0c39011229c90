// Size of the map the player is on: rows and columns of cells of tileSize pixels.
package game5;

public final class MapData {
    public static int rows;
    public static int columns;
    public static int tileSize;

    static {
        // BotState sets and resets these statics: loading it (here, if nothing did yet) starts them
        int loaded = BotState.lastTarget;
    }

    /** Called from BotState.cinitclone(). */
    public static void cinitclone() {
        rows = 0;
        columns = 0;
        tileSize = 24;
    }

    /** Called from BotState.clears(). */
    public static void clears() {
        rows = 0;
        columns = 0;
        tileSize = 0;
    }

}
