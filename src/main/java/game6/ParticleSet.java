package game6;

public final class ParticleSet {

   int posX;
   int posY;
   int[] angles;
   int[] offsets;
   byte[] frames;
   byte[] directions;
   byte[] speeds;


   public ParticleSet(int posX, int posY) {
      this.posX = posX;
      this.posY = posY;
      this.angles = new int[3];
      this.offsets = new int[3];
      this.frames = new byte[3];
      this.directions = new byte[3];
      this.speeds = new byte[3];

      for(int i = 0; i < 3; ++i) {
         this.frames[i] = (byte)GameUtil.randomInt(8);
         this.offsets[i] = -i * 20;
         this.directions[i] = (byte)(GameUtil.randomInt(2) == 0?1:-1);
         this.speeds[i] = 6;
      }

   }
}
