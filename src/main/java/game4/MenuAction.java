package game4;

import java.util.Vector;

public final class MenuAction implements Task {

    private final int actionId;

    public MenuAction(int id) {
        actionId = id;
    }

    public final void run4() {
        if (actionId != -1) {
            ChatMode.select(actionId);
            game4.main.GameCore.showNotice(UiStrings.chatModeStrings[5]);
        } else {
            Vector items = new Vector();
            items.addElement(new MenuItem(UiStrings.chatModeStrings[2],
                                          new MenuAction(1)));
            items.addElement(new MenuItem(UiStrings.chatModeStrings[3],
                                          new MenuAction(2)));
            items.addElement(new MenuItem(UiStrings.chatModeStrings[4],
                                          new MenuAction(0)));
            MenuDisplay.getInstance().show(items, 2);
        }
    }
}
