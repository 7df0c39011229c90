/*
 * Plain holder of an item type id, a grade and a label; only typeId can be set through a
 * constructor.
 */
package game6;

public final class ItemData2 {
    public short typeId;
    public byte grade;
    public String label;

    public ItemData2() {
    }

    public ItemData2(short typeValue) {
        this.typeId = typeValue;
    }
}
