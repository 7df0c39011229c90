package game4;

public final class SaveData
{
	public byte kind;
	public byte level;
	public byte slot;
	public int score;
	public int[] position=new int[2];
	public short x;
	public short y;
	public short targetId=-1;
	public short parentId=-1;
	public short[] counts=new short[3];
	public byte[][] data=new byte[3][12];
	public String name;
	public String label;
}
