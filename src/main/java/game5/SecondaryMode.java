// On/off flag of the second auto mode (auto confirm of invitations in scene 24).
package game5;

public final class SecondaryMode {
    public static boolean active;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        active = false;
    }

    public static void clears() {
        active = false;
    }
}
