// Takes an event's entries after the helper has looked at them (AppState.dispatchEvent).
package game5;

import java.util.Vector;

public final class EventRouter {
    private static EventRouter instance;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
        instance = null;
    }

    public static void clears() {
        instance = null;
    }

    public static EventRouter getInstance() {
        if (instance == null) {
            instance = new EventRouter();
        }
        return instance;
    }

    /** No copy holds the usual handling of these entries, and nothing sends such events: they are left as they are. */
    public final void dispatchEvent(int id, int arg, Vector entries) {
    }
}
