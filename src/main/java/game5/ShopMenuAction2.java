package game5;

import java.util.Vector;

public final class ShopMenuAction2 implements Task {

    ShopMenuAction2() {
    }

    public final void run5() {
        Vector vector = new Vector();
        if (MapData.mapId != 25) {
            vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")), new ReturnAction(-1)));
            vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")), new OpenStoreAction()));
            vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")),
                    new MenuCommand(1)));
        }
        vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")), new ScreenSwitcher()));
        vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")),
                new MenuActionHandler(87)));
        vector.addElement(new MenuItem(FarmTexts.chatModeTexts[1], new MenuAction(-1)));
        vector.addElement(new MenuItem(FarmTexts.utilityMenuLabels[1][0], new BuyAction()));
        vector.addElement(new MenuItem(FarmTexts.utilityMenuLabels[1][1], new ShowTimeAction()));
        vector.addElement(new MenuItem(WatchdogThread.label(WatchdogThread.decode("")),
                new MenuCommand(9)));

        MenuManager.getInstance().show(vector, 0);
    }
}
