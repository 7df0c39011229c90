/*
 * Plain data holder for a slot number, a flags byte and text; only slot can be set through a
 * constructor.
 */
package game2;

public final class PageEntry {

    public PageEntry(short slot) {
        this.slot = slot;
    }

    public PageEntry() {

    }

    public short slot;
    public byte flags;
    public String text;
}
