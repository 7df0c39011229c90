package game3;

public final class ByteTriple {
    public byte first;
    public byte middle;
    public byte last;

    public ByteTriple(byte first, byte last) {
        this.first = first;
        this.middle = 0;
        this.last = last;
    }

    public ByteTriple() {
    }
}
