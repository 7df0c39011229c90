/*
 * Opens a new Dialog built from the held SaveData, titled Strings.dialogTitle, through
 * GameCore.dialogs.
 */
package game2;

import game2.main.GameCore;

public final class ShowDialogAction implements Action {
	private final SaveData menu;

	public void run3() {
		GameCore.dialogs.show(Strings.dialogTitle, new Dialog(menu), 1);
	}

	public ShowDialogAction(SaveData menu) {
		this.menu = menu;
	}
}
