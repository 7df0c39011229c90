package game4;

public final class ByteTriple {
    public byte first;
    public byte second;
    public byte third;
            public ByteTriple(byte firstValue, byte thirdValue) {
                this.first = firstValue;
                this.second = 0;
                this.third = thirdValue;
            }
            public ByteTriple() {
            }
}
