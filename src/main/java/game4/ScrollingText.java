/*
 * A map sprite carrying text whose horizontal scroll offset is advanced by scroll.
 */
package game4;

public final class ScrollingText extends MapObjectSprite {

    public String               title;
    public String               subtitle;
    public int                  limit;
    private int                 step                 = 1;
    public int                  scrollOffset         = 0;
    public int                  pauseTicks           = 0;

    public ScrollingText() {
    }

    public ScrollingText(String label, int width) {
        this.title = label;
        this.limit = width;
    }

    public ScrollingText(int x, int y, String label) {
        this.posX = x;
        this.posY = y;
        this.title = label;
    }

    public final void scroll(int visibleWidth) {
        this.scrollOffset += this.step;
        // With limit 100 and a visible width of 60, the offset counts up to 40. The step to 41
        // restarts it at -20.
        if (this.scrollOffset > (this.limit - visibleWidth)) {
            this.scrollOffset = -20;
        }
    }
   
}
