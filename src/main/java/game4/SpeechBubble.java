/*
 * A timed speech bubble whose anchor x, y is the bottom centre of its box. setText wraps the text
 * and sizes the box, update counts down the lifetime and keeps the bubble on screen in the game
 * state, and paint draws a rounded frame, a tail image and the centred lines. Corner sprites and
 * tail images are static and shared by every bubble; cinitclone loads them from the static
 * initializer and clears drops them. The style value, 0 or 1, picks which sprite and image pair is
 * used.
 */
package game4;

import j.main.GameCore;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpeechBubble {
	/**
	 * Counted down once per update call; a negative value never reaches zero, so such a bubble
	 * never reports expiry.
	 */
	private int lifetime;
	public int x, y;
	public int height;
	private int width;
	private static short cornerSize;
	public String[] lines;
	private static SpriteSheet[] corners;
	private static Image[] bubbleImages;
	private byte style;

	static {
		Static.regClass(1);
		cinitclone();
	}

	public SpeechBubble() {
		style = 0;
	}

	public SpeechBubble(int timer, String text, byte style) {
		this.style = 0;
		this.style = style;
		setText(timer, text);
	}

	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Returns true once lifetime reaches zero. For example, a lifetime of 3 gives false, false,
	 * then true on the third call.
	 */
	public final boolean update() {
		if (lifetime > 0) {
			lifetime--;
		}
		if (lifetime == 0) {
			return true;
		}
		// Clamping runs only on the game screen, where paint uses scale 1. The box is pushed down
		// when its top would go above 0, and x is moved to 32 or to screenWidth - 40 when it is
		// within 30 pixels of either edge.
		if (GameCore.state == ScreenRegistry.GAME) {
			if (y - height < 0) {
				y = 10 + height;
			}
			if (x - 30 < 0) {
				x = 32;
			}
			if (x + 30 > GameCore.screenWidth) {
				x = GameCore.screenWidth - 40;
			}
		}
		return false;
	}

	public final void setText(int timer, String text) {
		// The width starts at 80 per scale unit, and text is wrapped 25 pixels narrower than that
		// to leave room for padding.
		width = Config.scale * 80;
		lines = GameCore.font.wrap(text, width - 25);
		// Adds two 4-pixel margins: 3 lines at lineHeight 12 give 44. The box is never shorter
		// than two corners stacked.
		height = (Config.lineHeight * lines.length + 4) + 4;
		if (height < cornerSize << 1) {
			height = cornerSize << 1;
		}
		// A single line shrinks the box to its text width plus 20, after which the minimum of 30
		// per scale unit applies. At scale 1, a 6-pixel word still gets width 30.
		if (lines.length == 1) {
			width = GameCore.font.width(lines[0]) + 20;
		}
		if (width < Config.scale * 30) {
			width = Config.scale * 30;
		}
		lifetime = timer;
	}

	public final void paint(Graphics g) {
		// Outside the game screen the anchor is in unscaled units and is multiplied by
		// Config.scale.
		int scale = Config.scale;
		if (GameCore.state == ScreenRegistry.GAME) {
			scale = 1;
		}
		// Style 1 takes the first colour of each ternary and any other style the second; style
		// also indexes the two-element static arrays, so only 0 and 1 are valid.
		drawFrame(g, x * scale - width / 2, (y * scale - height), width, height, style == 1 ? 16773580 : 16777215, style == 1 ? 14957056 : 1, style);
		g.drawImage(bubbleImages[style], x * scale, y * scale - 1, 17);
		byte lineHeight = Config.lineHeight;
		for (int i = 0; i < lines.length; i++) {
			// The x expression reduces to x*scale. Each line steps down by lineHeight, starting
			// half the block's height above the box's vertical centre.
			GameCore.font.drawString(g, lines[i], (x * scale - width / 2) + width / 2, ((y * scale - height / 2) + (i * lineHeight)) - ((lines.length * lineHeight) / 2), 2);
		}
	}

	/**
	 * Draws corner frames 0 and 1 at the top and frames 3 and 2 at the bottom left and right. It
	 * then fills the strips between the corners and the full-width middle band with the
	 * background, and draws one-pixel borders along the straight edges. The width and height must
	 * be at least twice cornerSize.
	 */
	public static void drawFrame(Graphics g, int x, int y, int width, int height, int backgroundColor, int borderColor, byte style) {
		corners[style].drawFrameNoFlip(0, x, y, 0, g);
		corners[style].drawFrameNoFlip(1, (x + width) - cornerSize, y, 0, g);
		corners[style].drawFrameNoFlip(3, x, (y + height) - cornerSize, 0, g);
		corners[style].drawFrameNoFlip(2, (x + width) - cornerSize, (y + height) - cornerSize, 0, g);
		g.setColor(backgroundColor);
		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), cornerSize);
		g.fillRect(x + cornerSize, (y + height) - cornerSize, width - (cornerSize << 1), cornerSize - 1);
		g.fillRect(x, y + cornerSize, width, height - (cornerSize << 1));
		g.setColor(borderColor);
		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), 1);
		g.fillRect(x + cornerSize, (y + height) - 1, width - (cornerSize << 1), 1);
		g.fillRect(x, y + cornerSize, 1, height - (cornerSize << 1));
		g.fillRect((x + width) - 1, y + cornerSize, 1, height - (cornerSize << 1));
	}

	/**
	 * After this call, cinitclone must run again before any bubble is painted, because drawFrame
	 * and paint index the nulled arrays.
	 */
	public static void clears() {
		cornerSize = (short) 0;
		corners = null;
		bubbleImages = null;
	}

	public static void cinitclone() {
		corners = new SpriteSheet[2];
		bubbleImages = new Image[2];
		ImageLoader3.setDirectory(Labels.BUBBLE_DIR);
		// cornerSize is set to 8 inside the first load call, so the second load and drawFrame both
		// see it; the loader directory is released afterwards.
		corners[0] = SpriteSheet.load("c", cornerSize = (short) 8, cornerSize);
		corners[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
		bubbleImages[0] = ImageLoader3.loadImage("ar");
		bubbleImages[1] = ImageLoader3.loadImage("ara");
		ImageLoader3.release();
	}
}
