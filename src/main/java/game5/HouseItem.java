// HouseItem: a piece of furniture in a house: item id, place (pixels, 24 per cell), slot and rotation.
package game5;

public final class HouseItem {
    public short itemId;
    public int x;
    public int y;
    public byte slot;
    public byte rotation;
    public int quantity = 1;
    public int uses;

    public HouseItem() {
    }

    public HouseItem(int slot, int x, int y, int rotation, int itemId) {
        this.slot = (byte) slot;
        this.x = x;
        this.y = y;
        this.rotation = (byte) rotation;
        this.itemId = (short) itemId;
    }
}
