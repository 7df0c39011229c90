/*
 * A dialog and menu action keyed by an integer id: -1 opens a download link through the platform,
 * -2 sends message 0x107, and any other id except 0x107 sends itself as the message; both sends
 * then refresh the game. Id 0x107 only shows a yes/no dialog whose two buttons run new actions
 * with ids -1 and -2.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

public final class DownloadAction implements Action {
	private final int actionId;

    DownloadAction(int actionId) {
		this.actionId = actionId;
	}

	public final void run4() {
		if (actionId == -1) {
			// Tải bản đúng giá
			String downloadLink = "http://download.example/dl-avatar";
			try {
				GameMidlet.midlet.platformRequest(downloadLink);
			} catch (Exception e) {
				return;
			}
			return;
		}
		if (actionId == -2) {
			// Vẫn bán
			MessageBus.getInstance().send((short) 0x107);
			GameCore.refresh();
			return;
		}
		if (actionId != 0x107) {
			MessageBus.getInstance().send((short) actionId);
			GameCore.refresh();
			return;
		}
		Dialogs.show("Sai giá bán. Bạn muốn tải bản Đúng Giá không?", "Có", new DownloadAction(-1), "Vẫn bán", new DownloadAction(-2));
	}
}
