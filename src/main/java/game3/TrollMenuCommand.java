package game3;

import java.util.Vector;

public final class TrollMenuCommand implements Showable {
    private int menuState = 1;

    public final void show() {
        switch (this.menuState) {
            case 1:
                Vector menuItems = new Vector();
                menuItems.addElement(new MenuItem("Nhập Code Troll", new ItemAction4(0)));
                menuItems.addElement(new MenuItem("Chuyển Khu ID", new ItemAction2(0)));
                menuItems.addElement(new MenuItem(UiStrings.autoChatTexts[0][3], new ItemAction3("Auto Troll", UiStrings.autoChatTexts[0][4])));
                MenuManager.getInstance().showMenu(menuItems, 1);
                break;
            case 2:
                ActionSender.getInstance().sendCode(2000000010);
                break;
            case 3:
                ActionSender.getInstance().sendCode(2000000585);
                break;
            case 4:
                ActionSender.getInstance().sendCode(2000000024);
                break;
            default:
                ActionSender.getInstance().sendValue(10);
        }
    }
}
