package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class ShopMenuAction2 implements Action {

    ShopMenuAction2() {
    }

    public final void run5() {
        Vector vector = new Vector();
        if (AALbot.state != 25) {
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new GameSettings(-1)));
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new OpenStoreAction()));
            // the word is typed first (input type 3: any text): the prompt's OK keeps it as the session's input, then MenuCommand(1) adds it
            vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new Action() {
                public void run5() {
                    GameEngine.dialogs.show(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(1), 3);
                }
            }));
        }
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new ScreenSwitcher()));
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")),
                new MenuActionHandler(87)));
        vector.addElement(new MenuItem(Messages.chatModeTexts[1], new MenuAction(-1)));
        vector.addElement(new MenuItem(Messages.utilityMenuLabels[1][0], new ShowMainMenuAction()));
        vector.addElement(new MenuItem(Messages.utilityMenuLabels[1][1], new ShowTimeAction()));
        vector.addElement(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")),
                new MenuCommand(9)));

        MenuManager.getInstance().show(vector, 0);
    }
}
