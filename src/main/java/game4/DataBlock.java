/*
 * Holds a byte buffer with parallel short offset and length arrays.
 */
package game4;

public final class DataBlock {
	public byte[] bytes;
	public short[] offsets;
	public short[] lengths;
}
