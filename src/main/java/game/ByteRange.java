package game;

public final class ByteRange {
    public byte mode;
    public byte end;
    public byte start;

    public ByteRange(byte start, byte end1) {
        this.start = start;
        mode = ((byte) 0);
        this.end = end1;
    }

    public ByteRange() {
    }
}
