/*
 * Runs one setting action chosen by mode. Modes 1–4 switch OptionFlags.chat or
 * OptionFlags.handsFree off or on, and mode 5 zeroes three BotCommandRouter counters. Any other
 * mode builds the auto-settings menu, whose entries are new instances of this class carrying those
 * modes.
 */
package game;

import java.util.Vector;

public final class AutoSettingsAction implements Action {

	private final int mode;

	/**
	 * False at class init and after clears. While it is false, the hands-free entry is left out of
	 * the menu.
	 */
	public static boolean chatEnabled;

    static {
        Static.regClass(33);
        cinitclone();
    }

	public AutoSettingsAction(int mode) {
		this.mode = mode;
	}

	public final void run2() {
		Vector vector;
		switch (mode) {
			case 1:
				OptionFlags.chat = false;
				return;
			case 2:
				OptionFlags.chat = true;
				return;
			case 3:
				OptionFlags.handsFree = false;
				return;
			case 4:
				OptionFlags.handsFree = true;
				return;
			case 5:
				BotCommandRouter.pendingCount = 0;
				BotCommandRouter.retryCount = 0;
				BotCommandRouter.lastCode = 0;
				return;
			// Each toggle entry reflects the current flag and offers the opposite action. The menu
			// therefore has three items, or four when chatEnabled is set.
			default:
				(vector = new Vector<Object>()).addElement(new MenuItem("Tắt Auto", new OptionFlags()));
				if (OptionFlags.chat) {
					vector.addElement(new MenuItem("Tắt Chat", new AutoSettingsAction(1)));
				} else {
					vector.addElement(new MenuItem("Bật Chat", new AutoSettingsAction(2)));
				}
				if (chatEnabled) {
					if (OptionFlags.handsFree) {
						vector.addElement(new MenuItem("Tắt rảnh tay", new AutoSettingsAction(3)));
					} else {
						vector.addElement(new MenuItem("Bật rảnh tay", new AutoSettingsAction(4)));
					}
				}
				vector.addElement(new MenuItem("Reset bộ đếm", new AutoSettingsAction(5)));
				MenuManager.getInstance().show(vector, 2);
		}
	}

    public static void cinitclone() {
        chatEnabled = false;
    }

    public static void clears() {
        chatEnabled = false;
    }
}
