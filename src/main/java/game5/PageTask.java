// Confirmed choice of an entry on a page: sends the entry's item with the page's mode.
package game5;

import java.util.Vector;

public final class PageTask implements Action {
    private final ActionOwner owner;
    private final int mode;
    private final Vector shown;
    private final Vector entries;
    private final ItemData2 entry;

    PageTask(PageDispatcher parent, ActionOwner owner, int mode, Vector shown, Vector entries, ItemData2 entry, int pageIndex) {
        this.owner = owner;
        this.mode = mode;
        this.shown = shown;
        this.entries = entries;
        this.entry = entry;
    }

    /**
     * Sends the entry's item id with the mode as command of the owner's code. In mode 1 the entry
     * is used up: it leaves both lists (pageIndex stays the page shown).
     */
    public final void run5() {
        ChatSender.getInstance().sendCommand(this.owner.code, (byte) this.mode, this.entry.itemId);
        if (this.mode == 1) {
            this.shown.removeElement(this.entry);
            this.entries.removeElement(this.entry);
        }
    }
}
