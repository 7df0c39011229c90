package game5;

public final class PlayerState {
    public byte level;
    public byte lives;
    public byte state;
    public int score;
    public int[] counters;
    public short x;
    public short y;
    public short targetIndex;
    public short selectedIndex;
    public short[] angles;
    public byte[][] frames;
    public String text;
    public String label;
    
    public PlayerState() {
	counters = new int[2];
	targetIndex = (short) -1;
	selectedIndex = (short) -1;
	angles = new short[3];
	frames = new byte[3][12];
    }
}
