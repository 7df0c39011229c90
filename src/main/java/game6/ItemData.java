/*
 * A plain data holder for an item's id, rank, level, two value arrays and label.
 */
package game6;

public final class ItemData
{

	public short itemId;
	public short rank;
	public short level;
	public short valuesA[];
	public short valuesB[];
	public String label;
}
