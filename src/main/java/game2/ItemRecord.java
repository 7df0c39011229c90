/*
 * Describes an item record with an id, a version, a type, two counters, a price and a description,
 * and looks records up by id.
 */
package game2;

import java.util.Vector;

public final class ItemRecord
{
    public short id;
    public short version;
    public byte type;
    public int[] counts;
    public int price;
    public String description;
    
    public ItemRecord() {
        super();
        // The counts array always starts with two zeroed slots and the description starts empty,
        // so neither field is null on a new record.
        this.counts = new int[2];
        this.description = "";
    }
    
    /**
     * Scans the vector in order and returns the first record whose id equals n, or null if none
     * matches. Every element must be an ItemRecord or the cast fails.
     */
    public static ItemRecord findById(final Vector set, final int n) {
        for (int size = set.size(), i = 0; i < size; ++i) {
            final ItemRecord f;
            if ((f = (ItemRecord) set.elementAt(i)).id == n) {
                return f;
            }
        }
        return null;
    }
}
