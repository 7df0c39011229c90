/*
 * Plain holder for two short tables and a byte buffer, with no behavior.
 */
package game2;

public final class FrameData {
    public short[] sizes, offsets;
    public byte[] bytes;
}
