package game4;

public final class EnemyConfig {

   int kind;
   int hp;
   int damage;
   int reward;
   boolean alive;
   static int[][] pathTable;
   int speed;
   int range;
   static byte frameLimit;
   static byte frameDelay;


   static {
      Static.regClass(128);
      initTables();
   }


   public static void initTables() {
      int[][] tables = new int[3][];
      tables[0] = new int[]{6, 0, 7, 1, 6, 2, 7, 3};
      tables[1] = new int[]{6, 5, 7, 4, 6, 3, 7, 2};
      tables[2] = new int[]{7, 4, 6, 1, 7, 3, 6, 5};
      pathTable = tables;
   }


   public EnemyConfig(int kind, int hp, int damage, int reward) {
      this.kind = kind;
      this.hp = hp;
      this.damage = damage;
      this.reward = reward;
      this.alive = false;
      frameLimit = 50;
      frameDelay = 54;
      if(Config.scale == 2) {
         frameLimit = 108;
         frameDelay = 108;
      }

   }

   public static void clears() {
      pathTable = null;
      frameDelay = 0;
      frameLimit = 0;
   }
}
