package game6;

public final class FrameRecord {
	public byte mode;
	public byte flags;
	public byte state;
	public int value = 0;
	public int[] counts = new int[2];
	public short width;
	public short height;
	public short cellIndex = -1;
	public short targetIndex = -1;
	public short[] offsets = new short[3];
	public byte[][] buffers = new byte[3][12];
	public String label;
	public String text;
}
