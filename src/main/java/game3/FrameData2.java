package game3;

public final class FrameData2 {
   int posX;
   int posY;
   int width;
   int height;
   int frameIndex;
   int duration;
   static int[][] frameTable;
   boolean flipped;
   static byte idleTime;
   static byte maxIdleTime;

   static {
      Static.regClass(128);
      cinitclone();
   }

   public static void cinitclone() {
      int[][] table;
      (table = new int[3][])[0] = new int[]{6, 0, 7, 1, 6, 2, 7, 3};
      table[1] = new int[]{6, 5, 7, 4, 6, 3, 7, 2};
      table[2] = new int[]{7, 4, 6, 1, 7, 3, 6, 5};
      frameTable = table;
   }

   public FrameData2(int posX, int height, int frameIndex, int duration) {
      this.posX = posX;
      this.height = height;
      this.frameIndex = frameIndex;
      this.duration = duration;
      this.flipped = false;
      maxIdleTime = 50;
      idleTime = 54;
      if (AvatarViewState.scale == 2) {
         maxIdleTime = 108;
         idleTime = 108;
      }

   }

   public static void clears() {
      frameTable = null;
      idleTime = 0;
      maxIdleTime = 0;
   }
}
