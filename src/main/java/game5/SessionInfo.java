// The ids the automatic actions aim at: the target to act on and the owner whose room to enter.
package game5;

public final class SessionInfo {
    public static int targetId;
    public static int ownerId;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        targetId = 0;
        ownerId = 0;
    }

    public static void clears() {
        targetId = 0;
        ownerId = 0;
    }
}
