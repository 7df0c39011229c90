/*
 * Plain holder for six byte-sized stats and a short level, with no behaviour of its own.
 */
package game;

public final class ItemStats {

    public byte attack;
    public byte defense;
    public byte health;
    public byte speed;
    public byte critical;
    public byte dodge;
    public short level;
}
