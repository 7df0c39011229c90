/*
 * A timed speech bubble. setText wraps the message and sizes the box, and tick counts the timer
 * down and, in the ACTIVE phase, pulls the anchor back on screen. paint draws the frame, the tail
 * and the centred lines. The corner sprites and tail images are static, loaded once by cinitclone
 * and shared by every bubble, and style chooses which set is used.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpeechBubble {
	/**
	 * tileX and tileY mark the bottom-centre of the box before scaling; the tail hangs below this
	 * point.
	 */
	public int tileX;
	public int tileY;
	public int height;
	private int width;
	/**
	 * Ticks left to show. setText sets it, and tick lowers it until it reaches 0.
	 */
	private int timer;
	/**
	 * Must be 0 or 1, because it indexes corners and tails. A value of 1 also switches paint to
	 * its alternate fill and border colours.
	 */
	private byte style = 0;

	private static short cornerSize;
	private static SpriteSheet[] corners;
	private static Image[] tails;

	public String[] lines;

	static {
		Static.regClass(1);
		cinitclone();
	}


	/**
	 * Loads both corner sheets as 8-by-8 cells and both tail images from AppText.imagePath. It
	 * must run before any paint or drawFrame.
	 */
	public static void cinitclone() {
		corners = new SpriteSheet[2];
		tails = new Image[2];
		ImageLoader2.setBase(AppText.imagePath);
		cornerSize = 8;
		corners[0] = SpriteSheet.load("c", cornerSize, cornerSize);
		corners[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
		tails[0] = ImageLoader2.loadImage("ar");
		tails[1] = ImageLoader2.loadImage("ara");
		ImageLoader2.release();
	}

	public SpeechBubble() {
	}

	public SpeechBubble(final int duration, final String message, final byte style) {
		this.style = style;
		setText(duration, message);
	}

	public final void setPosition(final int x, final int y) {
		this.tileX = x;
		this.tileY = y;
	}

	/**
	 * Returns true once the timer is 0, which marks the bubble as finished. Example: with
	 * screenWidth 240 and tileX 220, 220 + 30 > 240, so tileX becomes 200; with height 24 and
	 * tileY 10, tileY becomes 34.
	 */
	public final boolean tick() {
		if (timer > 0) {
			timer--;
		}
		
		// Checked after the decrement, so a duration of 0 or 1 ends on the first tick and a
		// negative duration never ends.
		if (timer == 0) return true;
		final SpeechBubble bubble = this;
		if (Game.phase == GamePhase.ACTIVE) {
			if (bubble.tileY - bubble.height < 0) {
				bubble.tileY = bubble.height + 10;
			}
			if (bubble.tileX - 30 < 0) {
				bubble.tileX = 32;
			}
			if (bubble.tileX + 30 > Game.screenWidth) {
				bubble.tileX = Game.screenWidth - 40;
			}
		}
		return false;
	}

	/**
	 * Wraps the text to 80 * scale - 25 pixels. Height is lineHeight per line plus 8 pixels of
	 * padding, and never less than two corners. Example: with scale 2, lineHeight 14 and three
	 * lines, width is 160 and height is 50.
	 */
	public final void setText(final int duration, final String text) {
		width = 80 * AvatarViewState.scale;
		lines = Game.font.wrapText(text, width - 25);
		height = AvatarViewState.lineHeight * lines.length + 4 + 4;
		if (height < cornerSize * 2) {
			height = cornerSize * 2;
		}
		if (lines.length == 1) {
			// A single line shrinks the box to the text width plus 20, but the check below keeps
			// it at least 30 * scale.
			width = Game.font.stringWidth(lines[0]) + 20;
		}
		if (width < 30 * AvatarViewState.scale) {
			width = 30 * AvatarViewState.scale;
		}
		timer = duration;
	}

	/**
	 * Width and height are already scaled by setText, so only the anchor is multiplied, and not at
	 * all in the ACTIVE phase.
	 */
	public final void paint(final Graphics graphics) {
		int scale = AvatarViewState.scale;
		if (Game.phase == GamePhase.ACTIVE) {
			scale = 1;
		}

		// The box runs from height pixels above the anchor down to it, centred on tileX * scale.
		drawFrame(graphics, tileX * scale - width / 2, tileY * scale - height, width, height,
				style == 1 ? 16773580 : 16777215,
				style == 1 ? 14957056 : 1,
						style);

		// The tail's top starts one pixel above the box's bottom edge, so it overlaps the border
		// line.
		graphics.drawImage(tails[style], tileX * scale, tileY * scale - 1, Graphics.TOP | Graphics.HCENTER);

		final byte lineHeight = AvatarViewState.lineHeight;
		/* Bat dau : center */
		for (int iIndex = 0; iIndex < lines.length; iIndex++) {
			// The x term reduces to tileX * scale. The first line starts half the text block above
			// the box's middle; for example, three lines of 14 start 21 pixels above it.
			Game.font.drawString(graphics, lines[iIndex], tileX*scale - width/2 + width/2, tileY*scale - height/2 + iIndex*lineHeight - (lines.length * lineHeight) / 2, 2);
		}

	}

	/**
	 * Uses sprite rows 0, 1, 3 and 2 for the top-left, top-right, bottom-left and bottom-right
	 * corners. It then fills the edge strips and the middle, and draws one-pixel borders between
	 * the corners. width and height need to be at least 2 * cornerSize.
	 */
	public static void drawFrame(final Graphics graphics, final int topLeftX, final int topLeftY, final int width, final int height, final int fillColor,
			final int borderColor, final byte colorScheme) {
		corners[colorScheme].drawRow(0, topLeftX, topLeftY, 0, graphics);
		corners[colorScheme].drawRow(1, topLeftX + width - cornerSize, topLeftY, 0, graphics);
		corners[colorScheme].drawRow(3, topLeftX, topLeftY + height - cornerSize, 0, graphics);
		corners[colorScheme].drawRow(2, topLeftX + width - cornerSize, topLeftY + height - cornerSize, 0, graphics);
		graphics.setColor(fillColor);
		graphics.fillRect(topLeftX + cornerSize, topLeftY, width - (cornerSize << 1), cornerSize);
		// This strip is one row short, leaving the last row for the bottom border drawn below.
		graphics.fillRect(topLeftX + cornerSize, topLeftY + height - cornerSize, width - (cornerSize << 1),
				cornerSize - 1);
		graphics.fillRect(topLeftX, topLeftY + cornerSize, width, height - (cornerSize << 1));
		graphics.setColor(borderColor);
		graphics.fillRect(topLeftX + cornerSize, topLeftY, width - (cornerSize << 1), 1);
		graphics.fillRect(topLeftX + cornerSize, topLeftY + height - 1, width - (cornerSize << 1), 1);
		graphics.fillRect(topLeftX, topLeftY + cornerSize, 1, height - (cornerSize << 1));
		graphics.fillRect(topLeftX + width - 1, topLeftY + cornerSize, 1, height - (cornerSize << 1));
	}
	/**
	 * Releases the shared sprites. No bubble can be painted until cinitclone loads them again.
	 */
	public static void clears()
	{
		cornerSize = 0;
		corners = null;
		tails = null;
	}
}
