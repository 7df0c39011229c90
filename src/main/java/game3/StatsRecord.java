/*
 * Plain holder of character stats: six byte fields and a short gold value, with no behaviour.
 */
package game3;

public final class StatsRecord {
  public byte level;
  public byte hp;
  public byte mp;
  public byte strength;
  public byte agility;
  public byte intellect;
  public short gold;
}
