/*
 * Draws timed speech bubbles. show wraps a message into lines and sizes the bubble. tick counts
 * its life down and, on the game screen, moves it back inside the screen. paint draws a rounded
 * frame, a tail image and the lines. Corner sprites and tail images are statics shared by all
 * bubbles and loaded per style, 0 or 1, when the class initialises; clears drops them.
 */
package game;

import g.main.MainMenu;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpeechBubble {
	static {
		Static.regClass(1);
		cinitclone();
	}
	public static void cinitclone(){
		// There are two styles, so there are two corner sheets and two tail images. A style other
		// than 0 or 1 indexes past these arrays in paint and drawFrame.
		cornerSprites = new SpriteSheet[2];
		bubbleImages = new Image[2];
		ImageLoader2.setPath(ActionIds.imagePath);
		// Corner tiles are 8 by 8 pixels. show's minimum height and every strip in drawFrame
		// depend on this size.
		cornerSize = 8;
		cornerSprites[0] = SpriteSheet.load("c", cornerSize, cornerSize);
        cornerSprites[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
        bubbleImages[0] = ImageLoader2.load("ar");
        bubbleImages[1] = ImageLoader2.load("ara");
        ImageLoader2.release();        
	}
    private byte style = 0;
    public SpeechBubble() {}
    
    public SpeechBubble(int displayTime, String message, byte style) {
        this.style = style;
        show(displayTime, message);
    }
	public int posX;
	public int posY;
	private int width;
	public int height;
	private int lifeTime;
	public String[] lines;
	private static SpriteSheet[] cornerSprites;
    private static Image[] bubbleImages;
	private static short cornerSize;
	public final void setPosition(int x, int y) {
		this.posX = x;
		this.posY = y;
	}
	/**
	 * Returns true once lifeTime reaches zero. A bubble shown with lifeTime 1 expires on its first
	 * tick, one with 0 expires at once, and a negative lifeTime never counts down or expires.
	 */
	public final boolean tick() {
		if (this.lifeTime > 0) --this.lifeTime;
		if (this.lifeTime == 0) return true;
		SpeechBubble bubble = this;
		
		// keep the bubble inside the screen while in game view
		if (MainMenu.screen == ScreenId.GAME) {
		int posY = bubble.posY;
		int n2 = bubble.height;
		// posY is the bottom edge, since paint draws the frame from posY - height. If the top
		// would be above 0, posY becomes height + 10.
		if (posY - n2 < 0) bubble.posY = n2 + 10;
		int posX = bubble.posX;
		int n3 = 30;
		// posX is the horizontal centre. Below 30 it becomes 32, and when posX + 30 passes the
		// screen width it is pulled to screenWidth - 40.
		if (posX - n3 < 0) bubble.posX = n3 + 2;
		if (bubble.posX + (n3 = 30) > MainMenu.screenWidth) bubble.posX = MainMenu.screenWidth - 40;
		}
		
		return false;
	}
	/**
	 * Wraps the text at the full width minus 25. Height is lines times lineHeight plus 8, never
	 * less than two corners. A single line shrinks the width to its text plus 20, and the width is
	 * floored at 30 * scale. Example with scale 1, lineHeight 12 and two lines: width 80, height
	 * 12 * 2 + 8 = 32.
	 */
	public final void show(int lifeTime, String message) {
		this.width = 80 * Display2.scale;
		this.lines = MainMenu.font.wrap(message, this.width - 25);
		this.height = Display2.lineHeight * this.lines.length + 4 + 4;
		if (this.height < cornerSize << 1) this.height = cornerSize << 1;
		
		if (lines.length == 1) this.width = MainMenu.font.stringWidth(this.lines[0]) + 20;

		if (this.width < 30 * Display2.scale) this.width = 30 * Display2.scale;
		this.lifeTime = lifeTime;
	}
	public final void paint(Graphics g) {
		int scale = Display2.scale;
		// Positions are used unscaled on the game screen and multiplied by Display2.scale
		// elsewhere.
		if (MainMenu.screen == ScreenId.GAME) scale = 1;
        
		// The frame is centred on posX with its bottom at posY. Style 1 uses its own fill and
		// border values; other styles use a white fill and border value 1.
		drawFrame(g, this.posX * scale - this.width / 2, this.posY * scale - this.height, this.width, this.height, style == 1 ? 0xfff1cc : 0xffffff, style == 1 ? 0xe43a00 : 1, style);
		g.drawImage(bubbleImages[style], this.posX * scale, this.posY * scale - 1, 17);
		int n = Display2.lineHeight;
		// Lines are laid out from the bubble's vertical middle, each offset by its index times
		// lineHeight minus half the block height; the x term reduces to posX * scale.
		for (int i = 0; i < lines.length; ++i) MainMenu.font.drawString(g, this.lines[i], this.posX * scale - this.width / 2 + this.width / 2, this.posY * scale - this.height / 2 + i * n - lines.length * n / 2, 2);
	}
	/**
	 * Draws the four corner tiles (frames 0 and 1 on top, 3 bottom-left, 2 bottom-right). It then
	 * fills the top strip, a bottom strip one pixel shorter and the middle band, and draws
	 * one-pixel border lines along the straight edges. width and height must be at least twice
	 * cornerSize, or the strip sizes go negative.
	 */
	public static void drawFrame(Graphics g, int x, int y, int width, int height, int fill, int border, byte style) {
		cornerSprites[style].drawFrameUnchecked(0, x, y, 0, g);
		cornerSprites[style].drawFrameUnchecked(1, x + width - cornerSize, y, 0, g);
		cornerSprites[style].drawFrameUnchecked(3, x, y + height - cornerSize, 0, g);
		cornerSprites[style].drawFrameUnchecked(2, x + width - cornerSize, y + height - cornerSize, 0, g);
		g.setColor(fill);
		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), cornerSize);
		g.fillRect(x + cornerSize, y + height - cornerSize, width - (cornerSize << 1), cornerSize - 1);
		g.fillRect(x, y + cornerSize, width, height - (cornerSize << 1));
		g.setColor(border);
		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), 1);
		g.fillRect(x + cornerSize, y + height - 1, width - (cornerSize << 1), 1);
		g.fillRect(x, y + cornerSize, 1, height - (cornerSize << 1));
		g.fillRect(x + width - 1, y + cornerSize, 1, height - (cornerSize << 1));
	}
    /**
     * Releases the shared sprites and images; cinitclone must run again before paint or drawFrame
     * are used.
     */
    public static void clears() {
		cornerSize = 0;
		cornerSprites = null;
        bubbleImages = null;
	}
}
