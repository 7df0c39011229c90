/*
 * A shop item record with a lookup that finds an item by id in a Vector of items.
 */
package game6;

import java.util.Vector;

public final class ShopItem
{

	public int[] colors;
	public short id;
	public short type;
	public String name;
	public int price;
	public byte flags;

	public ShopItem()
	{
		this.colors = new int[2];
		this.name = "";
	}

	public static ShopItem findById(final Vector vector, final int n)
	{
		// A linear scan that returns the first item with a matching id, or null when none matches
		// or the Vector is empty. Every element must be a ShopItem, or the cast throws. An int id
		// outside the short range can never match.
		for (int vectorSize = vector.size(), i = 0; i < vectorSize; ++i)
		{
			final ShopItem shopItem;
			if ((shopItem = (ShopItem) vector.elementAt(i)).id == n)
			{
				return shopItem;
			}
		}
		return null;
	}
}
