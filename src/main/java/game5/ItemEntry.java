/*
 * Item record with id, category, level, two stats, count and label, plus a lookup by id.
 */
package game5;

import java.util.Vector;

public final class ItemEntry {
    public short id;
    public short category;
    public byte level;
    public int[] stats = new int[2];
    public int count;
    public String label = "";

    /**
     * Linear scan that returns the first entry whose id matches, or null when none does or the
     * list is empty.
     */
    public static ItemEntry findById(Vector list, int id) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ItemEntry item = (ItemEntry) list.elementAt(i);
            if (item.id == id) return item;
        }
        return null;
    }
}
