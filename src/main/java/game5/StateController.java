// Holds the player's action state and tells the server when it changes.
package game5;

public final class StateController extends RecordWriter {
    private static StateController instance;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static StateController getInstance() {
        if (instance == null) {
            instance = new StateController();
        }
        return instance;
    }

    /** Opcode 46: state byte, parameter int. */
    public final void setState(int newState, int newParam) {
        open((byte) 46);
        putByte(newState);
        putInt(newParam);
        close();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
