// ParkMenu: the park's entry of the helper menu (map 1): the park's game start, then each item of the player's entry the server sent, used.
package game5;

import java.util.Vector;

public final class ParkMenu implements Action {
    public final void run5() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Bắt đầu", new StartGameAction()));
        CharacterInfo me = ActionDispatcher.getInstance().character;
        for (int i = 0; me != null && i < me.items.size(); i++) {
            ItemData2 item = (ItemData2) me.items.elementAt(i);
            items.addElement(new MenuItem(item.itemLabel != null ? item.itemLabel : "Món " + item.itemId, new ItemAction(item.itemId)));
        }
        MenuManager.getInstance().show(items, 0);
    }
}
