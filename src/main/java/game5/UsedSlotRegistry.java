// Remembers which "group-slot-item" uses were already sent, so one slot item is not used twice.
package game5;

import java.util.Hashtable;

public final class UsedSlotRegistry {
    private static UsedSlotRegistry instance;

    private final Hashtable used = new Hashtable();

    public static UsedSlotRegistry getInstance() {
        if (instance == null) {
            instance = new UsedSlotRegistry();
        }
        return instance;
    }

    /** True when the key was seen before; the first call for a key records it and returns false. */
    public final boolean contains(String key) {
        if (this.used.containsKey(key)) {
            return true;
        }
        this.used.put(key, key);
        return false;
    }
}
