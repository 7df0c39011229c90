// Holds the player's action state and tells the server when it changes.
package game5;

public final class StateController extends RecordWriter {
    private static StateController instance;
    public int state;
    public int param;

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

    /** Opcode 44: state byte, parameter int. */
    public final void setState(int newState, int newParam) {
        this.state = newState;
        this.param = newParam;
        open((byte) 44);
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
