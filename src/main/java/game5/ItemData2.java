/*
 * Plain holder of an item id, a quantity and a label.
 */
package game5;

public final class ItemData2 {

    public short itemId;

    public byte  quantity;

    public String itemLabel;

    public ItemData2() {
    }

    public ItemData2(short id) {
        this.itemId = id;
    }
}
