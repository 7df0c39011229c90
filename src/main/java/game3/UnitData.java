package game3;

public final class UnitData {

    public byte kind;
    public byte level;
    public byte slot;
    public int count;
    public int[] values = new int[2];
    public short x;
    public short y;
    public short targetX = -1;
    public short targetY = -1;
    public short[] stats = new short[3];
    public byte[][] buffers = new byte[3][12];
    public String label;
    public String text;

    public UnitData()
    {
    }
		
	
}
