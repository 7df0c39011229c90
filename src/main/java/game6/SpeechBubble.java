/*
 * A timed speech bubble with word-wrapped text. setText sizes the bubble and starts its countdown,
 * tick counts down and keeps the bubble on screen, and paint draws a rounded frame from four
 * corner sprites with fills between them, a tail image and the centred lines. The corner sheets,
 * tail images and cornerSize are shared statics that are loaded when the class is loaded, and
 * clears drops them, so cinitclone has to run again before anything is painted after clears.
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game6.main.GameMain;

public final class SpeechBubble {

    public void setPosition(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns true once the countdown reaches zero, including a bubble started with 0. A negative
     * duration is never decremented, so that bubble never reports expiry.
     */
    public boolean tick() {
        if (this.timer > 0) {
            this.timer--;
        }
        if (this.timer == 0) {
            return true;
        }
        // Clamping applies only on DefaultScreen, where coordinates are unscaled screen pixels.
        // With a screenWidth of 240, x 220 fails the right-edge test (250 > 240) and moves to 200.
        if (GameMain.currentScreen == DefaultScreen.instance) {
            if (this.y - this.height < 0) {
                this.y = this.height + 10;
            }
            if (this.x - 30 < 0) {
                this.x = 32;
            }
            if (this.x + 30 > GameMain.screenWidth) {
                this.x = GameMain.screenWidth - 40;
            }
        }
        return false;
    }

    public void setText(int duration, String newText) {
        // Text wraps at 25 pixels less than the default width. The height is the lines plus 8
        // pixels of padding, but never less than two corners, so the middle band that drawFrame
        // fills never has a negative height.
        this.width = 80 * Scale.factor;
        this.lines = GameMain.font.splitLines(newText, this.width - 25);
        this.height = Scale.fontHeight * this.lines.length + 4 + 4;
        if (this.height < SpeechBubble.cornerSize << 1) {
            this.height = SpeechBubble.cornerSize << 1;
        }
        // A single line shrinks the bubble to the text width plus 20. For example, 12-pixel text
        // gives 32, and the floor of 30 * Scale.factor is then applied.
        if (this.lines.length == 1) {
            this.width = GameMain.font.stringWidth(this.lines[0]) + 20;
        }
        if (this.width < 30 * Scale.factor) {
            this.width = 30 * Scale.factor;
        }
        this.timer = duration;
    }

    public void paint(Graphics g) {
        // Coordinates are multiplied by Scale.factor except on DefaultScreen, where tick has
        // already clamped them in screen pixels.
        int hCam = Scale.factor;
        if (GameMain.currentScreen == DefaultScreen.instance) {
            hCam = 1;
        }
        // The frame is centred on x with its bottom edge at y. Style 1 picks the other corner
        // sheet and the other fill and border colours.
        SpeechBubble.drawFrame(g, this.x * hCam - this.width / 2, this.y * hCam - this.height, this.width, this.height, this.style == 1 ? 16773580 : 16777215, this.style == 1 ? 14957056 : 1, this.style);
        // Anchor 17 is TOP|HCENTER, so the tail hangs from the bubble's bottom edge, one pixel up
        // to overlap the border.
        g.drawImage(tailImages[this.style], this.x * hCam, this.y * hCam - 1, 17);
        int dy = Scale.fontHeight;
        for (int lineIndex = 0; lineIndex < this.lines.length; ++lineIndex) {
            // The lines are centred on the bubble middle. With 2 lines, dy 12, height 32 and
            // y*hCam 100, they are drawn at 72 and 84.
            GameMain.font.drawString(g, this.lines[lineIndex], this.x * hCam - this.width / 2 + this.width / 2, this.y * hCam - this.height / 2 + lineIndex * dy - this.lines.length * dy / 2, 2);
        }
    }

    /**
     * Corner frames 0, 1, 3 and 2 go top-left, top-right, bottom-left and bottom-right. color1
     * then fills the top strip, the bottom strip and the full-width middle band, and color2 draws
     * one-pixel edges between the corners. alpha indexes the corner sheet.
     */
    public static void drawFrame(Graphics g, int x, int y, int comicMouthWidth, int comicMouthHeight, int color1, int color2, byte alpha) {
        SpeechBubble.corners[alpha].drawFrame(0, x, y, 0, g);
        SpeechBubble.corners[alpha].drawFrame(1, x + comicMouthWidth - SpeechBubble.cornerSize, y, 0, g);
        SpeechBubble.corners[alpha].drawFrame(3, x, y + comicMouthHeight - SpeechBubble.cornerSize, 0, g);
        SpeechBubble.corners[alpha].drawFrame(2, x + comicMouthWidth - SpeechBubble.cornerSize, y + comicMouthHeight - SpeechBubble.cornerSize, 0, g);
        g.setColor(color1);
        g.fillRect(x + SpeechBubble.cornerSize, y, comicMouthWidth - (SpeechBubble.cornerSize << 1), SpeechBubble.cornerSize);
        g.fillRect(x + SpeechBubble.cornerSize, y + comicMouthHeight - SpeechBubble.cornerSize, comicMouthWidth - (SpeechBubble.cornerSize << 1), SpeechBubble.cornerSize - 1);
        g.fillRect(x, y + SpeechBubble.cornerSize, comicMouthWidth, comicMouthHeight - (SpeechBubble.cornerSize << 1));
        g.setColor(color2);
        g.fillRect(x + SpeechBubble.cornerSize, y, comicMouthWidth - (SpeechBubble.cornerSize << 1), 1);
        g.fillRect(x + SpeechBubble.cornerSize, y + comicMouthHeight - 1, comicMouthWidth - (SpeechBubble.cornerSize << 1), 1);
        g.fillRect(x, y + SpeechBubble.cornerSize, 1, comicMouthHeight - (SpeechBubble.cornerSize << 1));
        g.fillRect(x + comicMouthWidth - 1, y + SpeechBubble.cornerSize, 1, comicMouthHeight - (SpeechBubble.cornerSize << 1));
    }
    public static void clears() {
        SpeechBubble.cornerSize = 0;
        SpeechBubble.corners = null;
        SpeechBubble.tailImages = null;
    }

    public SpeechBubble() {
        this.style = 0;
    }

    public SpeechBubble(int timer, String text, byte style) {
        this.style = 0;
        this.style = style;
        this.setText(timer, text);
    }

    public int x;
    public int y;
    private int width;
    public int height;
    private int timer;
    private byte style;
    public String[] lines;
    private static short cornerSize;
    private static SpriteSheet[] corners;
    private static Image[] tailImages;

    static {
        Static.regClass(1);
        cinitclone();
    }

    /**
     * cornerSize must be set to 8 before the sheets are loaded, because it is their frame size.
     * Sheet "c" and tail "ar" serve style 0, and "cB" and "ara" serve style 1, all read between
     * openPack and closePack.
     */
    public static void cinitclone() {
        SpeechBubble.corners = new SpriteSheet[2];
        SpeechBubble.tailImages = new Image[2];
        ImageLoader2.openPack(Strings.bubblePack);
        final SpriteSheet[] cornerSheets = SpeechBubble.corners;
        final int firstCorner = 0;
        SpeechBubble.cornerSize = 8;
        cornerSheets[firstCorner] = SpriteSheet.load("c", SpeechBubble.cornerSize, SpeechBubble.cornerSize);
        SpeechBubble.corners[1] = SpriteSheet.load("cB", SpeechBubble.cornerSize, SpeechBubble.cornerSize);
        SpeechBubble.tailImages[0] = ImageLoader2.loadImage("ar");
        SpeechBubble.tailImages[1] = ImageLoader2.loadImage("ara");
        ImageLoader2.closePack();
    }
}
