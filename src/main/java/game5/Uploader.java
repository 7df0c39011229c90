// Whether an upload to the server is in progress (the tip rotator stays quiet meanwhile).
package game5;

public final class Uploader {
    public static boolean uploading;

    static {
        Static.regClass(80);
        cinitclone();
    }

    public static void cinitclone() {
        uploading = false;
    }

    public static void clears() {
        uploading = false;
    }

    /** Says the text in the world chat, as the tip lines are said. */
    public static void send(String text) {
        TipDisplay.getInstance().show(text);
    }
}
