/*
 * When run, closes the given board, sets both of its slots to -1 and refreshes the main menu.
 */
package game;

import game.main.MainMenu;

public final class BoardCloseAction implements Action {

	private GameData board;

	BoardCloseAction(GameData board) {
		this.board = board;
	}

	public final void run2() {
		GameData.closeBoard(board);
		GameData.setSlotB(board, -1);
		GameData.setSlotA(board, -1);
		MainMenu.refresh();
	}
}
