/*
 * A record with an id, group, flag, two int values, a count and a label, plus a linear search of a
 * Vector of such records by id.
 */
package game4;

import java.util.Vector;

public final class RecordLookup {
	public short id, group;
	public byte flag;
	public int[] values = new int[2];
	public int count;
	public String label = "";

	/**
	 * Returns the first match in vector order, or null when none match; any element that is not a
	 * RecordLookup throws ClassCastException.
	 */
	public static RecordLookup findById(Vector v, int id) {
		int size = v.size();
		for (int i = 0; i < size; i++) {
			RecordLookup rec = (RecordLookup) v.elementAt(i);
			if (rec.id == id) {
				return rec;
			}
		}
		return null;
	}
}
