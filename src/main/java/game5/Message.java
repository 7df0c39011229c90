// Spin request (the "Quay ..." rotation menu entries and the notice dialog): sends the spin of a level in one mode.
package game5;

public final class Message implements Action {
    /** Level and mode of the last spin sent; -1 when none was sent yet. */
    public static int lastLevel;
    public static int lastMode;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
        lastLevel = -1;
        lastMode = -1;
    }

    public static void clears() {
        lastLevel = 0;
        lastMode = 0;
    }

    private final int level;
    private final int mode;

    /** mode: 1 entered angle, 2 chosen, 3 one step, 4 random, 10 normal. */
    public Message(int level, int mode) {
        this.level = level;
        this.mode = mode;
    }

    public final void run5() {
        lastLevel = this.level;
        lastMode = this.mode;
        DialogManager.getInstance().spin(this.level, this.mode);
    }
}
