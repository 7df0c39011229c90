package game;

public final class RecordData {
    public byte kind;
    public byte flags;
    public byte slot;
    public short code;
    public short first = -1;
    public short second = -1;
    public short count;
    public short[] shorts = new short[3];
    public byte[][] blocks = new byte[3][12];
    public int id;
    public int[] values = new int[2];
    public String text;
    public String label;
}
