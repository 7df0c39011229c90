package game5;

/**
 * Each stat is a byte, so its range is -128 to 127.
 */
public final class PlayerStats {
   public byte sword;
   public byte agility;
   public byte intellect;
   public byte strength;
   public byte vitality;
   public byte spirit;
   public short points;
   // bonus percents shown beside the local player's stats
   public short attackBonus;
   public short defenseBonus;
}
