/*
 * Plain holder of six byte fields and one short, with no behavior of its own.
 */
package game6;

public final class StatsRecord {
    public byte byteA;
    public byte byteB;
    public byte byteC;
    public byte byteD;
    public short shortValue;
    public byte byteE;
    public byte byteF;
}
