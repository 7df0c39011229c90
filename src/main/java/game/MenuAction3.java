package game;

import java.util.Vector;

public final class MenuAction3 implements Task {

    private final int menuId;

    public MenuAction3(int menuId) {
        this.menuId = menuId;
    }

    public final void run2() {
        if (menuId != -1) {
            ChatMode.select(menuId);
            g.main.MainMenu.showInfo(FarmStrings.chatModeLabels[5]);
            return;
        }
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem(FarmStrings.chatModeLabels[2], new MenuAction3(1)));
        vector.addElement(new MenuItem(FarmStrings.chatModeLabels[3], new MenuAction3(2)));
        vector.addElement(new MenuItem(FarmStrings.chatModeLabels[4], new MenuAction3(0)));
        MenuManager.getInstance().showMenu(vector, 2);
    }
}
