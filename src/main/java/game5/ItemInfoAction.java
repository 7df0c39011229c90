// Chooses a pet / seed type of the inventory: asks to confirm by its name, then selects that slot on the server.
package game5;

import game5.main.GameEngine;

public final class ItemInfoAction implements Action {
    private final String name;
    private final int index;
    private final boolean confirmed;

    ItemInfoAction(String name, int index) {
        this(name, index, false);
    }

    private ItemInfoAction(String name, int index, boolean confirmed) {
        this.name = name;
        this.index = index;
        this.confirmed = confirmed;
    }

    public final void run5() {
        if (!this.confirmed) {
            GameEngine.dialogs.show(this.name, new ItemInfoAction(this.name, this.index, true), 0);
            return;
        }
        NetworkSender.getInstance().sendSelectSlot((short) this.index);
    }
}
