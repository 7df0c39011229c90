/*
 * Draws a floating label at a map position: a centred image, an optional sprite and the text, with
 * the sprite and text bobbing on an eight-step cycle that update advances. Painting is skipped
 * when any of its visibility checks fail.
 */
package game4;

import game4.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class AnimatedText extends MapObjectSprite {
	private String text;
	private byte frame;

	public AnimatedText(String s, int i, int j) {
		// The meaning of the value 8 is not shown here.
		flags = 8;
		posX = i;
		posY = j;
		text = s;
		// Starts each label at a random phase in 0..7.
		frame = (byte) GameUtil.randomInt(8);
	}

	public final void update() {
		// Wraps back to 0 after 7, so frame / 2 gives a vertical offset of 0 to 3 map units.
		frame++;

		if (frame >= 8) {
			frame = 0;
		}
	}

	public final void paint(Graphics g) {
		if (Statistics.getInstance().slotValues[1] == 1 || GameCore.currentMenu != null) {
			return;
		}

		if (posX * MapObject.defaultSpeed < Camera.getInstance().x
				|| posX * MapObject.defaultSpeed > Camera.getInstance().x + GameCore.width) {
			return;
		}

		// The lower bound allows 10 extra pixels below the visible area.
		if (posY * MapObject.defaultSpeed < Camera.getInstance().y
				|| posY * MapObject.defaultSpeed > Camera.getInstance().y + GameCore.height + 10) {
			return;
		}

		if (GameCore.currentZone == Zone.getInstance()) {
			return;
		}

		// Map coordinates are scaled by defaultSpeed into pixels, and anchor 3 centres the image
		// on that point.
		g.drawImage(Assets.cursorImage, posX * MapObject.defaultSpeed, posY * MapObject.defaultSpeed, 3);

		if (Settings.getInstance().sprite != null) {
			Settings.getInstance().sprite.draw(0, posX * MapObject.defaultSpeed,
					(posY - 10 + (frame / 2)) * MapObject.defaultSpeed, 0, 33, g);
		}

		// For example, posY 100 at frame 5 draws the text at (100 - 32 + 2) * defaultSpeed.
		GameCore.font.drawString(g, text, posX * MapObject.defaultSpeed,
				(posY - 32 + (frame / 2)) * MapObject.defaultSpeed, 2);
	}
}
