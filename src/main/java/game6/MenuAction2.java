/*
 * A menu action that opens the screen for its menu type and sets the title, or, for type -1, shows
 * a submenu of three actions that use types 1, 2 and 0.
 */
package game6;

import java.util.Vector;

public final class MenuAction2 implements Action {

    private final int menuType;

    public MenuAction2(int typeIndex) {
        this.menuType = typeIndex;
    }

    public final void run6() {
        if (this.menuType != -1) {
            ScreenFactory.open(this.menuType);
            game6.main.GameMain.setTitle(Messages.typingModeTexts[5]);
        } else {
            // Submenu
            Vector items = new Vector();
            items.addElement(new MenuItem(Messages.typingModeTexts[2], new MenuAction2(1)));
            items.addElement(new MenuItem(Messages.typingModeTexts[3], new MenuAction2(2)));
            items.addElement(new MenuItem(Messages.typingModeTexts[4], new MenuAction2(0)));
            MenuManager.getInstance().show(items, 2);
        }
    }
}
