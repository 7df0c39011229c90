/*
 * Builds a list of nine label-and-action menu entries and opens it through MenuManager with 0 as
 * the second argument. Only six entries are built while AALbot.state is 25.
 */
package game5;

import java.util.Vector;

public final class ShopMenuAction2 implements Action {

    ShopMenuAction2() {
    }

    public final void run5() {
        Vector vector = new Vector();
        // State 25 leaves out the GameSettings, OpenStoreAction and MenuCommand(1) entries.
        if (AALbot.state != 25) {
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new GameSettings(-1)));
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new OpenStoreAction()));
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")),
                    new MenuCommand(1)));
        }
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ScreenSwitcher()));
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")),
                new MenuActionHandler(87)));
        // These three labels come from the Messages tables; the others are decoded through
        // WatchdogThread.
        vector.addElement(new MenuItem(Messages.chatModeTexts[1], new MenuAction(-1)));
        vector.addElement(new MenuItem(Messages.utilityMenuLabels[1][0], new ShowMainMenuAction()));
        vector.addElement(new MenuItem(Messages.utilityMenuLabels[1][1], new ShowTimeAction()));
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")),
                new MenuCommand(9)));

        MenuManager.getInstance().show(vector, 0);
    }
}
