/*
 * Lists each shop entry as "title(amount)" tied to a ShopAction; when there are no entries, it
 * shows an alert whose action loads the menu instead.
 */
package game3;

import java.util.Vector;

public final class ItemMenuAction implements Action {

	ItemMenuAction() {
	}

	public final void show() {
		Vector menuItems = new Vector();
		Vector entries = Renderer.getShopEntries();
		int count = entries.size();

		for(int index = 0; index < count; index++) {
			ShopEntry entry = (ShopEntry)entries.elementAt(index);
			menuItems.addElement(new ShopMenuItem(entry.title + "(" + entry.amount + ")", new ShopAction(entry), entry));
		}

		if (menuItems.size() > 0) {
			Renderer.setMenuItems(menuItems);
		} else {
			Prefs.alert(UiStrings.dialogButtons[2],UiStrings.emptyStockMessages[0], new MenuLoader());
		}
	}

}
