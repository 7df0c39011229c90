/*
 * One class serves both as the auto-settings menu and as each of its entries, with menuMode chosen
 * at construction. Mode 0, or any value without a case, builds a menu whose labels reflect the
 * current Options flags. Modes 1 to 4 set the chat or hands-free flag, and mode 5 zeroes the
 * MessageHandler counters.
 */
package game6;

import java.util.Vector;

public final class AutoSettingsAction implements Action {
    public AutoSettingsAction(int i) {
        menuMode = i;
    }

    public void run6() {
        switch (menuMode) {
        default:
            Vector items = new Vector();
            items.addElement(new MenuItem("T\u1eaft Auto", new Options()));
            // Only the opposite toggle is offered: when chat is on, the entry uses mode 1 to turn
            // it off, otherwise mode 2 to turn it on.
            if (Options.chatEnabled)
                items.addElement(new MenuItem("T\u1eaft Chat", new AutoSettingsAction(1)));
            else
                items.addElement(new MenuItem("B\u1eadt Chat", new AutoSettingsAction(2)));
            // The hands-free toggle appears only while the static extendedMenu is true;
            // initStatics and resetStatics set it to false.
            if (extendedMenu)
                if (Options.handsFree)
                    items.addElement(new MenuItem("T\u1eaft r\u1ea3nh tay", new AutoSettingsAction(3)));
                else
                    items.addElement(new MenuItem("B\u1eadt r\u1ea3nh tay", new AutoSettingsAction(4)));
            items.addElement(new MenuItem("Reset b\u1ed9 \u0111\u1ebfm", new AutoSettingsAction(5)));
            MenuManager.getInstance().showMenu(items, 2);
            break;

        case 5: // '\005'
            MessageHandler.count = 0;
            MessageHandler.index = 0;
            MessageHandler.total = 0;
            break;

        case 1: // '\001'
            Options.chatEnabled = false;
            break;

        case 2: // '\002'
            Options.chatEnabled = true;
            break;

        case 3: // '\003'
            Options.handsFree = false;
            break;

        case 4: // '\004'
            Options.handsFree = true;
            break;
        }
    }

    public static void initStatics() {
        extendedMenu = false;
    }

    public static void resetStatics() {
        extendedMenu = false;
    }

    static {
        Static.regClass(33);
        initStatics();
    }

    public static boolean extendedMenu;
    private final int menuMode;
}
