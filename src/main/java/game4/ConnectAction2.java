/*
 * When a selected object exists, sends the board target, the selected player's id and the record
 * id; in item state 4 it first sets the board to mode 4 and freezes the selected creature,
 * stamping the freeze start time.
 */
package game4;

public final class ConnectAction2 implements Task{

	private GameBoard board;

	private final ItemInfo info;

	private final RecordLookup lookup;

	ConnectAction2(GameBoard gameBoard, ItemInfo itemInfo, RecordLookup recordLookup) {
		board = gameBoard;
		info = itemInfo;
		lookup = recordLookup;
	}

	public final void run4() {
		if (Game.selectedObject != null) {
			if (info.state == 4) {
				GameBoard.setMode(board, (byte)4, lookup.id);
				board.creature = (Creature)Game.selectedObject;
				board.creature.frozen = true;
				board.creature.freezeStart = j.main.GameCore.currentTime();
			}
			MessageBus.getInstance().send(GameBoard.target, ((Player2) Game.selectedObject).id, lookup.id);
		}
	}

}
