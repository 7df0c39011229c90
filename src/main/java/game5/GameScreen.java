package game5;

import game5.main.GameEngine;

public abstract class GameScreen extends Layout {
	/**
	 * Only sets GameEngine.nextScreen. This call itself shows nothing.
	 */
	public final void open() {
		GameEngine.nextScreen = this;
	}
}
