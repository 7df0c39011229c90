/*
 * A mutable record of an item's id, price, count, name, frames and palette.
 */
package game4;

public final class ItemData {
	public short id, price, count;
	public String name;
	public short[] frames;
	public short[] palette;
}
