/*
 * Draws a timed speech bubble. Two corner sprite sheets and two tail images are shared statically:
 * the static block loads them, and clears drops them. setText wraps the text and sizes the box,
 * update counts the timer down once per call and keeps the bubble on screen in board mode, and
 * paint draws the frame, the tail and the centred text lines. The style value, 0 or 1, picks which
 * sheet, which tail and which colour pair are used.
 */
package game2;

import game2.main.GameCore;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpeechBubble
{
    /**
     * Counts the update calls left. Zero means expired. A negative value is never decremented, so
     * it never reaches zero.
     */
    private int timer;
    public int x;
    public int y;
    public int height;
    private int width;
    /**
     * Corner tile size in pixels. Twice this value is the smallest bubble height.
     */
    private static short margin;
    public String[] lines;
    private static SpriteSheet[] corners;
    private static Image[] cornerImages;
    /**
     * Indexes corners and cornerImages, which each have two entries, so only 0 and 1 are valid.
     */
    private byte style;
    
    static {
        Static.regClass(1);
        cinitclone();
    }
    
    /**
     * The base path must be set before the four loads, and release follows them. Each corner sheet
     * is sliced into margin-by-margin frames.
     */
    public static void cinitclone() {
        SpeechBubble.corners = new SpriteSheet[2];
        SpeechBubble.cornerImages = new Image[2];
        ImageLoader2.setBasePath(Strings.bubbleImagePath);
        SpeechBubble.margin = 8;
        SpeechBubble.corners[0] = SpriteSheet.loadSheet("c", SpeechBubble.margin, SpeechBubble.margin);
        SpeechBubble.corners[1] = SpriteSheet.loadSheet("cB", SpeechBubble.margin, SpeechBubble.margin);
        SpeechBubble.cornerImages[0] = ImageLoader2.loadImage("ar");
        SpeechBubble.cornerImages[1] = ImageLoader2.loadImage("ara");
        ImageLoader2.release();
    }
    
    public SpeechBubble() {
        super();
        this.style = 0;
    }
    
    public SpeechBubble(final int timer, final String text, final byte bbType) {
        super();
        this.style = 0;
        this.style = bbType;
        this.setText(timer, text);
    }
    
    public final void setPosition(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * Returns true once the timer hits zero, so the caller can drop the bubble. Otherwise it
     * clamps the position and returns false.
     */
    public final boolean update() {
        if (this.timer > 0) {
            --this.timer;
        }
        if (this.timer == 0) {
            return true;
        }
        final SpeechBubble speechBubble = this;
        // For example, with height 40 and y 20, y becomes 50. An x of 10 becomes 32, and on a
        // 240-wide screen an x of 220 becomes 200.
        if (GameCore.mode == Codes.MODE_BOARD) {
            if (speechBubble.y - speechBubble.height < 0) {
                speechBubble.y = speechBubble.height + 10;
            }
            if (speechBubble.x - 30 < 0) {
                speechBubble.x = 32;
            }
            if (speechBubble.x + 30 > GameCore.screenWidth) {
                speechBubble.x = GameCore.screenWidth - 40;
            }
        }
        return false;
    }
    
    /**
     * The width starts at 80 units and the text is wrapped to 25 pixels less. Height is 8 plus the
     * lines times lineSpacing, with a floor of 16. For example, with unit 2 and lineSpacing 14,
     * two lines give 160 by 36. A single line measuring 50 shrinks the width to 70, which is then
     * checked against the 60-pixel floor.
     */
    public final void setText(final int timer, final String text) {
        this.width = 80 * Layout.unit;
        this.lines = GameCore.textRenderer.wrap(text, this.width - 25);
        this.height = 4 + this.lines.length * Layout.lineSpacing + 4;
        if (this.height < SpeechBubble.margin << 1) {
            this.height = SpeechBubble.margin << 1;
        }
        if (this.lines.length == 1) {
            this.width = GameCore.textRenderer.measure(this.lines[0]) + 20;
        }
        if (this.width < 30 * Layout.unit) {
            this.width = 30 * Layout.unit;
        }
        this.timer = timer;
    }
    
    public final void paint(final Graphics graphics) {
        // In board mode the coordinates are used as they are. Elsewhere they are scaled by
        // Layout.unit. The point (x, y) marks the bubble's bottom centre, since the box spans from
        // x - width/2 and from y - height.
        int multiplier = Layout.unit;
        if (GameCore.mode == Codes.MODE_BOARD) {
            multiplier = 1;
        }
        drawFrame(graphics, this.x * multiplier - this.width / 2, this.y * multiplier - this.height, this.width, this.height, (this.style == 1) ? 16773580 : 16777215, (this.style == 1) ? 14957056 : 1, this.style);
        // Anchor 17 (HCENTER|TOP) hangs the tail below the box, raised one pixel so it overlaps
        // the bottom border.
        graphics.drawImage(SpeechBubble.cornerImages[this.style], this.x * multiplier, this.y * multiplier - 1, 17);
        final byte lineSpacing = Layout.lineSpacing;
        for (int i = 0; i < this.lines.length; ++i) {
            // Lines are stacked around the box's vertical middle, starting half the total text
            // height above it.
            GameCore.textRenderer.drawString(graphics, this.lines[i], this.x * multiplier - this.width / 2 + this.width / 2, this.y * multiplier - this.height / 2 + i * lineSpacing - this.lines.length * lineSpacing / 2, 2);
        }
    }
    
    /**
     * Draws the four corner tiles first: frame 0 at top-left, 1 at top-right, 3 at bottom-left and
     * 2 at bottom-right. It then fills the top strip, the bottom strip and the middle with the
     * background, and draws one-pixel border lines between the corners. w and h must be at least
     * twice the margin, or the fills get negative sizes.
     */
    public static void drawFrame(final Graphics graphics, final int l, final int u, final int w, final int h, final int bgColor, final int borderColor, final byte bbType) {
        SpeechBubble.corners[bbType].drawFrameAt(0, l, u, 0, graphics);
        SpeechBubble.corners[bbType].drawFrameAt(1, l + w - SpeechBubble.margin, u, 0, graphics);
        SpeechBubble.corners[bbType].drawFrameAt(3, l, u + h - SpeechBubble.margin, 0, graphics);
        SpeechBubble.corners[bbType].drawFrameAt(2, l + w - SpeechBubble.margin, u + h - SpeechBubble.margin, 0, graphics);
        graphics.setColor(bgColor);
        graphics.fillRect(l + SpeechBubble.margin, u, w - (SpeechBubble.margin << 1), SpeechBubble.margin);
        // This strip is one pixel shorter than the top one, so it stops above the bottom border
        // line drawn later.
        graphics.fillRect(l + SpeechBubble.margin, u + h - SpeechBubble.margin, w - (SpeechBubble.margin << 1), SpeechBubble.margin - 1);
        graphics.fillRect(l, u + SpeechBubble.margin, w, h - (SpeechBubble.margin << 1));
        graphics.setColor(borderColor);
        graphics.fillRect(l + SpeechBubble.margin, u, w - (SpeechBubble.margin << 1), 1);
        graphics.fillRect(l + SpeechBubble.margin, u + h - 1, w - (SpeechBubble.margin << 1), 1);
        graphics.fillRect(l, u + SpeechBubble.margin, 1, h - (SpeechBubble.margin << 1));
        graphics.fillRect(l + w - 1, u + SpeechBubble.margin, 1, h - (SpeechBubble.margin << 1));
    }
    
    /**
     * After this call, cinitclone must run again before paint or drawFrame, which would otherwise
     * dereference null arrays.
     */
    public static void clears() {
        SpeechBubble.margin = 0;
        SpeechBubble.corners = null;
        SpeechBubble.cornerImages = null;
    }
}
