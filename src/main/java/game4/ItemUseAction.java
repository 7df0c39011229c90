/*
 * Uses the first board entry whose id is 121 on the given creature. When no such entry exists, it
 * shows the no-target message and sends key 8 to the board.
 */
package game4;

import j.main.GameCore;

public final class ItemUseAction implements Action {
    private GameBoard owner;
    private final Creature creature;

    ItemUseAction(GameBoard owner, Creature creature) {
        this.owner = owner;
        this.creature = creature;
    }

    public final void run4() {
        boolean found = false;
        for (int i = 0; i < GameBoard.entries.size(); i++) {
            RecordLookup rms;
            if ((rms = (RecordLookup) GameBoard.entries.elementAt(i)).id == 121) {
                ItemInfo info = GameBoard.findItemInfo(rms.id);
                GameBoard.useItem(this.owner, info, rms.id, this.creature);
                found = true;
                // break limits this to one use even when several entries share that id.
                break;
            }
        }
        if (!found) {
            GameCore.showMessage(Labels.noTargetMessage);
            GameBoard.getInstance().handleKey(8, -1);
        }
    }
}
