package game3;

import java.util.Vector;

public final class ItemMenuCommand implements Showable {
	ItemMenuCommand() {}

	public final void show() {
		Vector options = new Vector();
		options.addElement(new MenuItem(UiStrings.autoChatTexts[0][10], new ChatCommand()));
		options.addElement(new MenuItem(UiStrings.autoChatTexts[0][11], new ChatModeCommand((byte) 1)));
		MenuManager.getInstance().openMenu(options, 2);
	}
}
