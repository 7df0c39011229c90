/*
 * Purchase action keyed by id. -1 asks the platform to open a download link and -2 buys item 263.
 * 263 itself only shows a two-choice dialog whose options rerun this action with -1 or -2. Any
 * other id buys that item, and every purchase refreshes the main menu.
 */
package game;

import g.main.GameMidlet;
import g.main.MainMenu;

public final class PurchaseAction implements Action {
	PurchaseAction(int id) {
		this.id = id;
	}

	private final int id;

	public final void run2() {
		int n = this.id;
		String string = "http://downloads.example/dl-avatar";
		if (n == -1) try {
			GameMidlet.midlet.platformRequest(string);
		} catch (Exception e) {
		} else if (n == -2) {
			ItemManager.instance().buy((short)263);
			MainMenu.refresh();
		} else if (n != 263) {
			ItemManager.instance().buy((short)n);
			MainMenu.refresh();
		} else Dialog.show("Sai giá bán. Bạn muốn tải bản Đúng Giá không?", "Có", new PurchaseAction(-1), "Vẫn bán", new PurchaseAction(-2));
	}
}
