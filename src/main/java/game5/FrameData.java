/*
 * Plain data holder: two short arrays and a byte array, with no behaviour.
 */
package game5;

public final class FrameData
{
    public short[] offsets;
    public short[] lengths;
    public byte[] data;
}
