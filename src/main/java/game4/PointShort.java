/*
 * A mutable x, y coordinate pair kept in two public shorts.
 */
package game4;

public final class PointShort {
	public short x, y;
}
