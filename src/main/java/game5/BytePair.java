package game5;

/**
 * Three bytes; the two-argument constructor sets the first and last and clears the middle one.
 */
public final class BytePair {
    public byte first;
    public byte middle;
    public byte last;

    public BytePair(byte r, byte b) {
        this.first = r;
        this.middle = 0;
        this.last = b;
    }

    public BytePair() {
    }
}
