/*
 * A map sprite drawing a label with a bubble image and optional marker, bobbing over an eight-step
 * cycle; drawing is skipped off camera, under a modal, on the map screen or when avatar slot 1 is
 * 1.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;

public final class PlayerNameTag extends MapSprite {
	private String label;
	private byte animFrame;

	public PlayerNameTag(String s, int x, int y) {
		direction = 8;
		posX = x;
		posY = y;
		label = s;
		animFrame = (byte) GameUtils.randomInt(8);
	}

	public final void update() {
		animFrame++;
		if (animFrame >= 8) {
			animFrame = 0;
		}
	}

	public final void paint(Graphics g) {
		if (AvatarMenu.getInstance().slots[1] == 1 || Game.modal != null) {
			return;
		}
		// Map positions are scaled by Sprite.defaultSpeed to compare with the camera.
		if (posX * Sprite.defaultSpeed < Camera.getInstance().x
				|| posX * Sprite.defaultSpeed > Camera.getInstance().x + Game.screenWidth
				|| posY * Sprite.defaultSpeed < Camera.getInstance().y
				|| posY * Sprite.defaultSpeed > Camera.getInstance().y + Game.panelHeight + 10) {
			return;
		}
		if (Game.currentScreen == MapScreen.getInstance()) {
			return;
		}
		g.drawImage(ChatRegistry.bubbleImage, posX * Sprite.defaultSpeed,
				posY * Sprite.defaultSpeed, 3);
		// Bob offset is animFrame / 2, 0 to 3; posY 50 at frame 5 draws the marker at (50 - 10 +
		// 2) * defaultSpeed.
		if (PlayerHolder.getInstance().bubble != null) {
			PlayerHolder.getInstance().bubble.paint
				(0, posX * Sprite.defaultSpeed, (posY - 10 + animFrame / 2)
					* Sprite.defaultSpeed, 0, 33, g);
		}
		Game.labelFont.draw(g, label, posX * Sprite.defaultSpeed, (posY - 32 + animFrame / 2)
				* Sprite.defaultSpeed, 2);
	}
}
