/*
 * Empties a GameData slot, sets both its indices to -1 and asks GameCore to refresh.
 */
package game4;

import j.main.GameCore;

public final class ResetSlotTask  implements Action {
    private GameData slot;

    ResetSlotTask(final GameData slot) {
        this.slot = slot;
    }

    public final void run4() {
        GameData.clearSlot(this.slot);
        // The local alias is the same object as this.slot, so both index setters act on one slot.
        final GameData slot = this.slot;
        GameData.setIndexA(this.slot, -1);
        GameData.setIndexB(slot, -1);
        GameCore.refresh();
    }
}
