// ParkMenu: the park's entry of the helper menu (map 1): the park's game start, each item of the player's entry the server sent, used, the bag of those items that have a page, and the pages that offer actions; a page's entry lists its actions.
package game5;

import java.util.Enumeration;
import java.util.Vector;

public final class ParkMenu implements Action {
    /** The page whose actions are listed; null for the park's own menu. */
    private final ActionOwner page;

    ParkMenu() {
        this(null);
    }

    ParkMenu(ActionOwner page) {
        this.page = page;
    }

    public final void run5() {
        if (this.page != null) {
            MenuManager.getInstance().show(this.page.actions, 0);
            return;
        }
        Vector items = new Vector();
        items.addElement(new MenuItem("Bắt đầu", new StartGameAction()));
        CharacterInfo me = ActionDispatcher.getInstance().character;
        final Vector bag = new Vector();
        for (int i = 0; me != null && i < me.items.size(); i++) {
            ItemData2 item = (ItemData2) me.items.elementAt(i);
            items.addElement(new MenuItem(item.itemLabel != null ? item.itemLabel : "Món " + item.itemId, new ItemAction(item.itemId)));
            // the bag's cells are the items PageDispatcher lists: a page is known and listed
            ActionOwner owner = PageLookup.find(item.itemId);
            if (owner != null && owner.code != 30 && owner.code != 40) {
                final Action use = new PageDispatcher(ActionDispatcher.getInstance(), me.items, 1, 0);
                bag.addElement(new MenuItem(owner.label, new Action() {
                    public void run5() {
                        // the grid closes first (its chosen cell stays): opened again, the bag is built without what was used
                        GemTimer.getInstance().rightKey.run5();
                        use.run5();
                    }
                }) {
                    // the highlighted cell names its page under the grid
                    public void onSelect() {
                        GemTimer.addLine(this.text);
                    }
                });
            }
        }
        if (!bag.isEmpty()) {
            items.addElement(new MenuItem("Túi đồ", new Action() {
                public void run5() {
                    GemTimer.getInstance().show(new String[] {"Túi đồ"}, new Vector[1], bag);
                }
            }));
        }
        for (Enumeration e = PageLookup.entries.elements(); e.hasMoreElements();) {
            Object entry = e.nextElement();
            if (entry instanceof ActionOwner && !((ActionOwner) entry).actions.isEmpty()) {
                items.addElement(new MenuItem(((ActionOwner) entry).label, new ParkMenu((ActionOwner) entry)));
            }
        }
        MenuManager.getInstance().show(items, 0);
    }
}
