/*
 * Keeps a fixed text and passes it to GameMidlet.showMessage each time it runs.
 */
package game;

import game.main.GameMidlet;

public final class MessageAction implements Action {

	private final String message;

	MessageAction(String text) {
		message = text;
	}

	public final void run2() {
		GameMidlet.showMessage(message);
	}
}
