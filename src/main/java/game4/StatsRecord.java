/*
 * Plain holder of one short score and six byte fields.
 */
package game4;

public final class StatsRecord {

    public short score;
    public byte kind;
    public byte count;
    public byte rank;
    public byte tier;
    public byte flags;
    public byte slot;
}
