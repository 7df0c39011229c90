package game3;

import java.util.Vector;

public final class ItemAddTask implements Showable {

    private final MenuItem target;

    ItemAddTask(final MenuItem target) {
        this.target = target;
    }

    public final void show() {
        final Vector vector = new Vector();
        vector.addElement(this.target);
        final Vector items = vector;
        final MenuItem menuItem = new MenuItem(AppText.menuLabel, new MenuItemAction());
        items.addElement(menuItem);
        MenuManager.getInstance().showMenu(vector, 0);
    }
}
