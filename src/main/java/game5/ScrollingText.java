/*
 * Holds a text with a horizontal scroll offset that scroll advances by scrollSpeed and wraps to
 * -20.
 */
package game5;

public final class ScrollingText extends MapObject {
   public int scrollOffset = 0;
   public int maxScroll;
   public String label;
   private int scrollSpeed = 1;
   public int pauseCount = 0;
   public String text;

   public ScrollingText() {}

   public ScrollingText(String text, int maxScroll) {
      this.text = text;
      this.maxScroll = maxScroll;
   }

   public ScrollingText(int x, int y, String text) {
      super.originX = x;
      super.originY = y;
      this.text = text;
   }

   public final void scroll(int viewWidth) {
      this.scrollOffset += this.scrollSpeed;
      // With maxScroll 200 and viewWidth 120, the offset climbs to 80, and the next call (81) sets
      // it to -20.
      if(this.scrollOffset > this.maxScroll - viewWidth) {
         this.scrollOffset = -20;
      }

   }
}
