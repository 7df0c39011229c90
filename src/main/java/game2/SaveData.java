package game2;

public final class SaveData {

   public String name;
   public byte[][] frames = new byte[3][12];
   public byte lives;
   public byte slot;
   public byte level;
   public int[] counters = new int[2];
   public int score;
   public String message;
   public short x;
   public short y;
   public short owner = -1;
   public short target = -1;
   public short[] flags = new short[3];

}
