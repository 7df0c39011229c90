/*
 * Calls ImageGallery.registerHandler, sends a sell-house request for the held item, then refreshes
 * game state.
 */
package game2;

import game2.main.GameCore;

public final class DisconnectAction implements Action {
	private final HouseItem target;

	public void run3() {
		ImageGallery.registerHandler();
		GameSender.getInstance().sendSellHouse(target);
		GameCore.refreshState();
	}

	DisconnectAction(HouseItem in) {
		target = in;
	}
}
