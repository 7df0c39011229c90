/*
 * A plain holder of six byte fields and one short, with no behaviour.
 */
package game2;

public final class ByteStatsRecord {
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
    public byte fifth;
    public byte sixth;
    public short seventh;
}
