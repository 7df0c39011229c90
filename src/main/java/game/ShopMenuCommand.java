package game;

import java.util.Vector;

public final class ShopMenuCommand implements Action {
	ShopMenuCommand() {
	}

	public final void run2() {
		Vector items;
		(items = new Vector()).addElement(new MenuItem(
				FarmStrings.autoChatMenu[0][10], new OpenShopAction()));
		items.addElement(new MenuItem(
				FarmStrings.autoChatMenu[0][11], new ShopModeAction((byte) 1)));
		MenuManager.getInstance().show(items, 2);
	}
}
