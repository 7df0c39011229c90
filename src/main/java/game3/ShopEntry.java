/*
 * A shop entry record, with a lookup by id over a Vector of entries.
 */
package game3;

import java.util.Vector;

public final class ShopEntry {
	public short id;
	public short group;
	public byte flags;
	public int[] counts = new int[2];
	public int amount;
	public String title = "";

	/**
	 * Linear search that returns the first entry with a matching id, or null. Any element that is
	 * not a ShopEntry makes the cast throw.
	 */
	public static ShopEntry findById(final Vector vector, final int id) {
		for (int iIndex = 0, length = vector.size(); iIndex < length; iIndex++) {
			ShopEntry shopItem;
			if ((shopItem = (ShopEntry) vector.elementAt(iIndex)).id == id) {
				return shopItem;
			}
		}
		return null;
	}
}
