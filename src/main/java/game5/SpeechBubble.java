/*
 * Timed speech bubble: setText wraps the text, sizes the box and starts the countdown; update
 * counts it down each tick and reports expiry; render draws the box, a tail and the centred lines.
 * Corner sprites and tail images are shared statics loaded once in cinitclone and dropped by
 * clears. On the play screen coordinates are used unscaled and clamped to the screen edges;
 * elsewhere they are multiplied by Layout.scale.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game5.main.GameEngine;

public final class SpeechBubble {

    private int timer;
    public int x;
    public int y;
    public int height;
    private int width;
    /**
     * Side length in pixels of each corner sprite; also the bubble's minimum half-height.
     */
    private static short cornerSize;
    public String[] lines;
    private static SpriteSheet[] corners;
    private static Image[] bubbleImages;
    /**
     * Selects the corner sheet, tail image and colours; only 0 and 1 have entries in the
     * two-element arrays.
     */
    private byte style = 0;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        corners = new SpriteSheet[2];
        bubbleImages = new Image[2];
        ResourceLoader.loadGroup(DialogType.bubbleGroup);
        // cornerSize is assigned here before the second load uses it.
        corners[0] = SpriteSheet.load("c", cornerSize = 8, cornerSize);
        corners[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
        SpeechBubble.bubbleImages[0] = ResourceLoader.loadImage("ar");
        SpeechBubble.bubbleImages[1] = ResourceLoader.loadImage("ara");
        ResourceLoader.unloadGroup();
    }

    public SpeechBubble() {
    }

    public SpeechBubble(int duration, String text, byte style) {
        this.style = style;
        this.setText(duration, text);
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns true when the bubble has expired. A duration of 0 expires on the first call; a
     * negative duration is never decremented and never reaches 0, so it never expires.
     */
    public final boolean update() {
        if (this.timer > 0) {
            --this.timer;
        }
        if (this.timer == 0) {
            return true;
        }
        SpeechBubble bubbleObj = this;
        // Clamping happens only on the play screen, where render uses unscaled coordinates.
        if (GameEngine.currentScreen == MainScreen.playScreen) {
            // The bubble is drawn above y, so a top edge above the screen moves y down to height +
            // 10.
            if (bubbleObj.y - bubbleObj.height < 0) {
                bubbleObj.y = bubbleObj.height + 10;
            }
            if (bubbleObj.x - 30 < 0) {
                bubbleObj.x = 32;
            }
            if (bubbleObj.x + 30 > GameEngine.screenWidth) {
                bubbleObj.x = GameEngine.screenWidth - 40;
            }
        }
        return false;
    }

    public final void setText(int duration, String text) {
        // Example with scale 2 and lineHeight 12: width 160, text wrapped at 135, three lines give
        // height 12 * 3 + 8 = 44.
        this.width = 80 * Layout.scale;
        this.lines = GameEngine.font.wrap(text, this.width - 25);
        this.height = Layout.lineHeight * this.lines.length + 8;
        // Keeps the box at least two corners tall, so h in drawBubble is never negative.
        if (this.height < cornerSize << 1) {
            this.height = cornerSize << 1;
        }
        // A single line shrinks the box to its text width plus 20, then the floor below applies:
        // with scale 2 the width is never under 60.
        if (this.lines.length == 1) {
            this.width = GameEngine.font.stringWidth(this.lines[0]) + 20;
        }
        if (this.width < 30 * Layout.scale) {
            this.width = 30 * Layout.scale;
        }
        this.timer = duration;
    }

    public final void render(Graphics graphics) {
        int mul = Layout.scale;
        // Play-screen positions are already in screen pixels, so no scaling is applied there.
        if (GameEngine.currentScreen == MainScreen.playScreen) {
            mul = 1;
        }
        // The box spans from x - width/2 to x + width/2 and ends at y; style 1 uses its own fill
        // and border colours, other styles a white fill with border colour 1.
        SpeechBubble.drawBubble(graphics, this.x * mul - this.width / 2, this.y * mul - this.height, this.width, this.height, this.style == 1 ? 0xFFF1CC : 0xFFFFFF, this.style == 1 ? 0xE43A00 : 1, this.style);
        // The tail image hangs from the point (x, y) just below the bubble.
        PageLookup.drawImage(graphics, SpeechBubble.bubbleImages[this.style], this.x * mul, this.y * mul - 1, Graphics.TOP | Graphics.HCENTER);
        // Lines are spaced one line height apart and the block is shifted up by half its height,
        // so it centres on the box's middle.
        int deltaX = Layout.lineHeight;
        for (int i = 0; i < this.lines.length; ++i) {
            GameEngine.font.drawString(graphics, this.lines[i], this.x * mul - this.width / 2 + this.width / 2, this.y * mul - this.height / 2 + i * deltaX - this.lines.length * deltaX / 2, 2);
        }
    }

    /**
     * Draws a rounded box: four corner frames, fill strips between them, then 1-pixel border lines
     * along the straight edges. style indexes the corner sheets, so it must be 0 or 1.
     */
    public static void drawBubble(Graphics graphics, int x, int y, int width, int height, int fillColor, int borderColor, byte style) {
        corners[style].drawFrame(0, x, y, 0, graphics);
        corners[style].drawFrame(1, x + width - cornerSize, y, 0, graphics);
        corners[style].drawFrame(3, x, y + height - cornerSize, 0, graphics);
        corners[style].drawFrame(2, x + width - cornerSize, y + height - cornerSize, 0, graphics);
        // Width and height of the straight parts between corners; with cornerSize 8 a box 60 wide
        // has a 44-pixel top edge.
        int w = width - (cornerSize << 1);
        int h = height - (cornerSize << 1);
        graphics.setColor(fillColor);
        graphics.fillRect(x + cornerSize, y, w, cornerSize);
        // The bottom strip is one pixel short so the bottom border line drawn later covers the
        // last row.
        graphics.fillRect(x + cornerSize, y + height - cornerSize, w, cornerSize - 1);
        graphics.fillRect(x, y + cornerSize, width, h);
        graphics.setColor(borderColor);
        graphics.fillRect(x + cornerSize, y, w, 1);
        graphics.fillRect(x + cornerSize, y + height - 1, w, 1);
        graphics.fillRect(x, y + cornerSize, 1, h);
        graphics.fillRect(x + width - 1, y + cornerSize, 1, h);
    }

    /**
     * Drops shared resources; cinitclone must run again before any bubble is drawn.
     */
    public static void clears() {
        cornerSize = 0;
        corners = null;
        bubbleImages = null;
    }
}
