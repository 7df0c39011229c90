package game2;

import java.util.Vector;

public final class ShopMenuTask implements Task {

	ShopMenuTask() {}

	public void run3() {
		Vector shopOptions = new Vector();

		shopOptions.addElement(new MenuItem(FarmStrings.autoChatStrings[0][10], new BuyAction()));
		shopOptions.addElement(new MenuItem(FarmStrings.autoChatStrings[0][11], new SellAction((byte) 1)));

		ContextMenu.getInstance().show(shopOptions, 2);
	}
}
