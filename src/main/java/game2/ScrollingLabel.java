/*
 * A map label whose scroll call moves scrollOffset one unit at a time. Once the offset passes
 * textWidth - visibleWidth, it jumps to -20, giving a short lead before the text scrolls again.
 */
package game2;

public final class ScrollingLabel extends  MapItemSprite{
    public String text;
    public String hint;
    public int textWidth;
    private int scrollStep = 1;
    public int scrollOffset = 0;
    public int tickDelay = 0;
    

    public ScrollingLabel() {
    }

    public ScrollingLabel(String text, int textWidth) {
        this.text = text;
        this.textWidth = textWidth;
    }
    
    public ScrollingLabel(int posX, int posY, String str) {
        this.posX = posX;
        this.posY = posY;
        text = str;
    }
    
    public final void scroll(int visibleWidth) {
        scrollOffset += scrollStep;
        // For example, with textWidth 100 and visibleWidth 60, the offset climbs to 40, and the
        // next call resets it to -20. When the text fits, the offset cycles between -20 and the
        // negative threshold.
        if (scrollOffset > textWidth - visibleWidth) {
            scrollOffset = -20;
        }
    }
}
