/*
 * Runs one menu action chosen by type. Type 1 shows a one-item menu, types 2–4 send fixed codes (3
 * and 4 send the same code), type 5 does nothing, and any other type sends command 10.
 */
package game;

import java.util.Vector;

public final class MenuAction2 implements Action {

	private int type;

	public MenuAction2(int type) {
		this.type = type;
	}

	public final void run2() {
		Vector vector;
		switch (type) {
			case 1:
				(vector = new Vector<Object>()).addElement(new MenuItem("Lựa chọn", new OptionAction(true, -1)));
				MenuManager.getInstance().show(vector, 1);
				return;
			case 2:
				MessageSender.getInstance().sendCode(2000000692);
				return;
			case 3:
				MessageSender.getInstance().sendCode(2000000053);
				return;
			case 4:
				MessageSender.getInstance().sendCode(2000000053);
				return;
			case 5:
				return;
			default:
				MessageSender.getInstance().sendCommand(10);
		}
	}
}
