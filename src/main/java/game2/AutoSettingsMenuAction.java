/*
 * One Action class uses its code either to flip a setting or, for any other code, to build the
 * settings menu. The menu entries are new instances with codes 1 to 5, so choosing an entry runs
 * run3 again with that code. Toggle labels show the current state of ConfigFlags each time the
 * menu is built.
 */
package game2;

import java.util.Vector;

public final class AutoSettingsMenuAction implements Action {
    private final int action;
    public static boolean chatEnabledMenu;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public AutoSettingsMenuAction(int action) {
        this.action = action;
    }

    public final void run3() {
        switch(this.action) {
            case 1:
                ConfigFlags.chatEnabled = false;
                return;
            case 2:
                ConfigFlags.chatEnabled = true;
                return;
            case 3:
                ConfigFlags.handsFree = false;
                return;
            case 4:
                ConfigFlags.handsFree = true;
                return;
            case 5:
                // Code 5 resets MessageRouter's retry count and last code and value to 0.
                MessageRouter.retryCount = 0;
                MessageRouter.lastCode = 0;
                MessageRouter.lastValue = 0;
                return;
            default:
                Vector items;
                (items = new Vector()).addElement(new MenuItem("Tắt Auto", new ConfigFlags()));
                if (ConfigFlags.chatEnabled) {
                    items.addElement(new MenuItem("Tắt Chat", new AutoSettingsMenuAction(1)));
                } else {
                    items.addElement(new MenuItem("Bật Chat", new AutoSettingsMenuAction(2)));
                }

                // The hands-free toggle appears only while chatEnabledMenu is set.
                if (chatEnabledMenu) {
                    if (ConfigFlags.handsFree) {
                        items.addElement(new MenuItem("Tắt rảnh tay", new AutoSettingsMenuAction(3)));
                    } else {
                        items.addElement(new MenuItem("Bật rảnh tay", new AutoSettingsMenuAction(4)));
                    }
                }

                items.addElement(new MenuItem("Reset bộ đếm", new AutoSettingsMenuAction(5)));
                MenuRouter.getInstance().show(items, 2);
        }
    }

    public static void cinitclone() {
        chatEnabledMenu = false;
    }

    public static void clears() {
        chatEnabledMenu = false;
    }
}
