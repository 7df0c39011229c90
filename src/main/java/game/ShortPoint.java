/*
 * Mutable pair of short x and y offsets.
 */
package game;

public final class ShortPoint {
	public short offsetX;
	public short offsetY;
}
