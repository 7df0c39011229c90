/*
 * A field-only record for an item definition: id, name, frame and palette arrays, level and price.
 */
package game3;

public final class ItemDef {
	public short id;
	public String name;
	public short frames[];
	public short palette[];
	public short level;
	public short price;
}
