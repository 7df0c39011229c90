// Spin request (the "Quay ..." rotation menu entries and the notice dialog): sends the spin of a level in one mode.
package game5;

public final class Message implements Action {

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    private final int level;
    private final int mode;

    /** mode: 1 entered angle, 2 chosen, 3 one step, 4 random, 10 normal. */
    public Message(int level, int mode) {
        this.level = level;
        this.mode = mode;
    }

    public final void run5() {
        DialogManager.getInstance().spin(this.level, this.mode);
    }
}
