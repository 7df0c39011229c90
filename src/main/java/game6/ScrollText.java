/*
 * A map sprite with a title and a text whose scrollOffset advances by one on each scroll call, for
 * scrolling text that is wider than the given width.
 */
package game6;

public final class ScrollText extends MapSprite {
    public String title;
    public String text;
    public int textWidth;
    private int scrollStep = 1;
    public int scrollOffset = 0;
    public int spacing = 0;

    public ScrollText() {
    }

    public ScrollText(String title, int width) {
        this.title = title;
        this.textWidth = width;
    }

    public ScrollText(int x, int y, String title) {
        this.posX = x;
        this.posY = y;
        this.title = title;
    }

    public final void scroll(int width) {
        this.scrollOffset += this.scrollStep;
        // restart slightly before the left edge once the text has scrolled past
        if (this.scrollOffset > this.textWidth - width) {
            // With textWidth 300 and width 200, the offset climbs to 100, reaches 101 on the next
            // call and resets. Text narrower than width resets on every call, so the offset stays
            // at -20.
            this.scrollOffset = -20;
        }
    }
}
