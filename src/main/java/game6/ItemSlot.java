package game6;

public final class ItemSlot {
   int x;
   int slot;
   int cooldown;
   int y;
   int width;
   int height;
   static int[][] frameTable;
   boolean active;
   static byte speed;
   static byte speedCap;

   static {
      Static.regClass(128);
      cinitclone();
   }

   public static void cinitclone() {
      frameTable = new int[][]{{6, 0, 7, 1, 6, 2, 7, 3}, {6, 5, 7, 4, 6, 3, 7, 2}, {7, 4, 6, 1, 7, 3, 6, 5}};
   }

   public ItemSlot(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.active = false;
      ItemSlot.speedCap = 50;
      ItemSlot.speed = 54;
      if (AreaStateExt.scale == 2) {
         ItemSlot.speedCap = 108;
         ItemSlot.speed = 108;
      }
   }

   public static void clears() {
      frameTable = null;
      speed = 0;
      speedCap = 0;
   }
}
