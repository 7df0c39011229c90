/*
 * Logs out: sets screen state 8, drops the session, disconnects, resets opcodes and the overlay,
 * stops music and clears item rendering.
 */
package game;

import game.main.GameMidlet;
import game.main.MainMenu;

public final class LogoutAction implements Action {

	LogoutAction() {}

	public final void run2() {
		GameMidlet.screenState = 8;
		PacketRouter.getInstance().session = null;
		NetworkClient.getInstance().disconnect();
		Opcodes.getInstance().reset();
		MainMenu.overlay = null;
		MidiPlayer.instance.stopPlayer();
		ItemRenderer.clear();
	}
}
