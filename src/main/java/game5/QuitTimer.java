// Time (System.currentTimeMillis) at which the game quits by itself; 0 means never. Set by AutoDiamondForm.
package game5;

public final class QuitTimer {
    public static long quitAt;

    /** Called from GameTimer.cinitclone(). */
    public static void cinitclone() {
        quitAt = 0L;
    }

    /** Called from GameTimer.clears(). */
    public static void clears() {
        quitAt = 0L;
    }
}
