package game2;

public final class ByteTriplet {
   public byte first;
   public byte flags;
   public byte second;

   public ByteTriplet(byte first, byte second) {
      this.first = first;
      this.flags = 0;
      this.second = second;
   }

   public ByteTriplet() {
   }
}
