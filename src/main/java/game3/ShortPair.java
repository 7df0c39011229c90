/*
 * A mutable pair of short coordinates, both 0 after construction.
 */
package game3;

public final class ShortPair {
	public short x;
	public short y;

	public ShortPair() {
	}
}
