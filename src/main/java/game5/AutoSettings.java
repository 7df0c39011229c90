// Quiz auto-answer switches: autoReply answers the English-Vietnamese questions, autoHelpReply only helps; at most one is on.
package game5;

public final class AutoSettings {
    public static boolean autoReply;
    public static boolean autoHelpReply;

    static {
        Static.regClass(139);
        cinitclone();
    }

    /** Creating one (PetAutoRunner does) loads the class, so its statics are registered and set. */
    public AutoSettings() {
    }

    public static void cinitclone() {
        autoReply = false;
        autoHelpReply = false;
    }

    public static void clears() {
        autoReply = false;
        autoHelpReply = false;
    }
}
