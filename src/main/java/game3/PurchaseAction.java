/*
 * Dispatches on code. -1 asks the platform to open a download link, -2 sends event 263, and any
 * code other than 263 is sent straight to the EventBus, with Game.refresh after each send. Code
 * 263 only asks the user to confirm.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

public final class PurchaseAction implements Action {
	private final int code;

	PurchaseAction(final int code) {
		this.code = code;
	}

	@Override
	public final void show() {
		if (this.code == -1) {
			final String url = "http://download.example/dl-avatar";
			try {
				GameMidlet.midlet.platformRequest(url);
			} catch (final Exception ex) {
			}
		} else if (this.code == -2) {
			EventBus.getInstance().send((short) 263);
			Game.refresh();
		} else if (this.code != 263) {
			EventBus.getInstance().send((short) this.code);
			Game.refresh();
		} else {
			// Code 263 never sends directly. The two answers run a new PurchaseAction with -1
			// (download) or -2 (send anyway).
			Prefs.confirm("Sai gi\u00e1 b\u00e1n. B\u1ea1n mu\u1ed1n t\u1ea3i b\u1ea3n \u0110\u00fang Gi\u00e1 kh\u00f4ng?",
					"C\u00f3", new PurchaseAction(-1),
					"V\u1eabn b\u00e1n", new PurchaseAction(-2));
		}
	}
}
