/*
 * A plain pair of short coordinates.
 */
package game2;

public final class ShortPoint
{
    public short posX;
    public short posY;
}
