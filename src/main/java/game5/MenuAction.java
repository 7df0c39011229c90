package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class MenuAction implements Action {
	private final int targetId;

	public MenuAction(int id) {
		this.targetId = id;
	}
	
	/**
	 * With an id, it navigates there and shows a notice. With -1, it shows a menu whose entries
	 * use ids 1, 2 and 0.
	 */
	public final void run5() {
		if(this.targetId != -1) {
			Navigator.setTypingMode(this.targetId);
			GameEngine.showNotice(Messages.chatModeTexts[5]);
		} else {
			Vector menu;
			(menu = new Vector()).addElement(new MenuItem(Messages.chatModeTexts[2], new MenuAction(1)));
			menu.addElement(new MenuItem(Messages.chatModeTexts[3], new MenuAction(2)));
			menu.addElement(new MenuItem(Messages.chatModeTexts[4], new MenuAction(0)));
			MenuManager.getInstance().showMenu(menu, 2);
		}

	}
}
