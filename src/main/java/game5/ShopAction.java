package game5;

import java.util.Vector;

public final class ShopAction implements Action {
    
    private final MenuItem item;
    
    ShopAction(MenuItem menuItem) {
	item = menuItem;
    }
    
    public final void run5() {
	Vector vector = new Vector();
	vector.addElement(item);
	MenuItem confirmItem = new MenuItem(DialogType.CONFIRM, new DefaultAction());
	vector.addElement(confirmItem);
	MenuManager.getInstance().show(vector, 0);
    }
}
