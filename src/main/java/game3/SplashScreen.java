/*
 * Full-screen canvas that paints AppText.splashText centred in black on white and switches to the
 * game screen on any key or touch.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.Display;

public final class SplashScreen extends Canvas {

	public SplashScreen() {
		setFullScreenMode(true);
	}

	public final void PAINT(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString(AppText.splashText, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
		
	}

	/**
	 * The key code is ignored: any key moves on to the game screen.
	 */
	public final void leyPressed(int keyCode) {
		Display.getDisplay(GameMidlet.midlet).setCurrent(Game.gameScreen);
	}

	protected final void pointerPressed(int x, int y) {
		Display.getDisplay(GameMidlet.midlet).setCurrent(Game.gameScreen);
	}

}
