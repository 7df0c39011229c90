// Bot-side view of the game: the last target.
package game5;

public final class BotState {
    /** Id of the last target picked; -1 when none. */
    public static int lastTarget;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
        lastTarget = -1;
        // The map and world statics have no registry number of their own; they start and reset with this class.
        MapData.cinitclone();
        GameWorld.cinitclone();
    }

    public static void clears() {
        lastTarget = 0;
        MapData.clears();
        GameWorld.clears();
    }
}
