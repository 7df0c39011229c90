// BaseScreen: a screen with an options menu (menuItems, opened by the soft key with command 0) and the unread-chat counter.
package game5;

import java.util.Vector;

public class BaseScreen extends Layout {
    /** Chat messages that arrived while the chat room was not the current screen. */
    public static int refreshCount;

    /** Entries of the screen's options menu; null = the screen has none. */
    public Vector menuItems;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
        refreshCount = 0;
    }

    public static void clears() {
        refreshCount = 0;
    }

    /** Command 0 opens the options menu when the screen has one. */
    public void handleMenu(int command, int param) {
        if (command == 0 && this.menuItems != null && this.menuItems.size() > 0) {
            MenuManager.getInstance().show(this.menuItems, 0);
        }
    }
}
