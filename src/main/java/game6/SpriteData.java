/*
 * Plain holder for sprite bytes and separate x and y offset arrays.
 */
package game6;

public final class SpriteData {

    public byte[] bytes;
    public short[] xOffsets;
    public short[] yOffsets;
}
