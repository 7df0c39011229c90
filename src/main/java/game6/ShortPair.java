/*
 * A plain holder for a pair of cell coordinates stored as shorts.
 */
package game6;

public final class ShortPair
{
	public short cellX;
	public short cellY;
}
