// Shared view state: the marker font, the screen state flag, the player's heading, and the block of loaded resource bytes.
package game5;

public final class Resources {
    private static Resources instance;
    /** The resource block ScrollableList.loadResources loads. */
    public static byte[] loadedBytes;

    /** Draws the marker glyph over a character; null until set. */
    public FontRenderer font;
    /** 1 asks the running transition to return to the menu. */
    public int state;
    /** Heading 0..7 turned by DirectionRotator. */
    public int heading;
    /** Set once the heading has been turned by a key. */
    public boolean rotated;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
        instance = null;
        loadedBytes = null;
    }

    public static void clears() {
        instance = null;
        loadedBytes = null;
    }

    public static Resources getInstance() {
        if (instance == null) {
            instance = new Resources();
        }
        return instance;
    }

    /** Installs the house packet handlers (PacketDispatcher2) so the reply to the next request is handled. */
    public static void register() {
        PacketDispatcher2.register();
    }
}
