/*
 * A map label whose text scrolls. Each scroll call advances scrollOffset by one, and once the
 * offset passes length minus the visible width it jumps back to -20. For example, length 100 and
 * width 60 reset at offset 41.
 */
package game;

public final class ScrollingLabel extends MapMarker {
   public String text;
   public String description;
   public int length;
   private int scrollStep;
   public int scrollOffset;
   public int index;

   public ScrollingLabel() {
      this.scrollStep = 1;
      this.scrollOffset = 0;
      this.index = 0;
   }

   public ScrollingLabel(String text, int length) {
      this.scrollStep = 1;
      this.scrollOffset = 0;
      this.index = 0;
      this.text = text;
      this.length = length;
   }

   public ScrollingLabel(int x, int y, String text) {
      this.scrollStep = 1;
      this.scrollOffset = 0;
      this.index = 0;
      this.posX = x;
      this.posY = y;
      this.text = text;
   }

   public final void scroll(int visibleWidth) {
      this.scrollOffset += this.scrollStep;
      if(this.scrollOffset > this.length - visibleWidth) {
         this.scrollOffset = -20;
      }

   }
}
