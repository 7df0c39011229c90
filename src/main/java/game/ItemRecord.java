/*
 * Item entry with category, id, label, two stats, quantity and rarity, plus a linear lookup by id.
 */
package game;

import java.util.Vector;

public final class ItemRecord {
    public byte category;
    public short itemId;
    public String label= "";
    public int[] stats = new int[2];
    public int quantity;
    public short rarity;
    /**
     * Scans in order and returns the first record whose itemId equals the argument, or null when
     * none match or the vector is empty. Every element must be an ItemRecord, or the cast throws.
     */
    public static ItemRecord findById(Vector items, int itemId){
        int size = items.size();
        for (int i = 0; i < size; ++i) {
            ItemRecord item;
            if ((item = (ItemRecord)items.elementAt(i)).itemId == itemId) {
                return item;
            }
        }
        return null;
    }
}
