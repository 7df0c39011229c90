// View that owns a selected house item; its item-send actions read the entry's slot when they run.
package game5;

public final class ItemOwner {
    /** The house item currently chosen in the view; null until one is chosen. */
    public HouseItem entry;

    public ItemOwner(HouseItem entry) {
        this.entry = entry;
    }
}
