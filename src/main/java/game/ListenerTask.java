package game;

import java.util.Vector;

public final class ListenerTask implements Action {
    private final MenuItem owner;

     ListenerTask(MenuItem menuItem) {
        this.owner = menuItem;
    }

    public final void run2() {
        Vector items = new Vector();
        items.addElement(this.owner);
        items.addElement(new MenuItem(ActionIds.BACK, new BackAction()));
        MenuManager.getInstance().showMenu(items, 0);
    }
}
