/*
 * Offers chat mode choices through a context menu. With -1, run3 builds three items whose commands
 * carry the codes 1, 2 and 0. Choosing one runs that command, which navigates with its code and
 * shows a status string.
 */
package game2;

import java.util.Vector;

import h.main.GameCore;

// actionCode -1 shows the choice menu; any other value applies that choice
public final class MenuCommand implements Task {
    private final int actionCode;

    public MenuCommand(int actionCode) {
        this.actionCode = actionCode;
    } // end constructor

    public final void run3() {
        if (actionCode != -1) {
            MenuNavigator.navigate(actionCode);
            GameCore.showStatus(FarmStrings.chatModeStrings[5]);
            return;
        }
        Vector items = new Vector();
        items.addElement(new MenuItem(FarmStrings.chatModeStrings[2], new MenuCommand(1)));
        items.addElement(new MenuItem(FarmStrings.chatModeStrings[3], new MenuCommand(2)));
        items.addElement(new MenuItem(FarmStrings.chatModeStrings[4], new MenuCommand(0)));
        // The three items are shown through the shared ContextMenu with the argument 2.
        ContextMenu.getInstance().show(items, 2);
    } // end run3()
}
