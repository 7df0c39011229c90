/*
 * Plain data record for an item, with parallel frame and delay arrays.
 */
package game5;

public final class ItemData {
    public short id;
    public short type;
    public short price;
    public String name;

    public short[] frames;
    public short[] delays;
}
