/*
 * A plain holder for one item's identifier, price, category, name and its frame and size tables.
 */
package game2;

public final class ItemData
{
    public short itemId;
    public short price;
    public short category;
    public String itemName;
    public short[] frames;
    public short[] sizes;
}
