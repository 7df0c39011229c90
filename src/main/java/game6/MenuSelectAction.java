/*
 * Dispatches on menuId. Case 1 shows a one-entry selection menu, cases 2 to 4 send fixed command
 * codes (3 and 4 send the same code), case 5 does nothing, and any other id starts controller
 * action 10.
 */
package game6;

import java.util.Vector;

public final class MenuSelectAction implements Action {
    public MenuSelectAction(int i) {
        menuId = i;
    }

    public final void run6() {
        switch (menuId) {
        case 1: // '\001'
            Vector items = new Vector();
            items.addElement(new MenuItem("L\u1ef1a ch\u1ecdn", new ItemSelectAction(true, -1)));
            MenuManager.getInstance().showMenu(items, 1);
            break;

        case 2: // '\002'
            GameController.getInstance().sendCommand(2000000692);
            break;

        case 3: // '\003'
            GameController.getInstance().sendCommand(2000000053);
            break;

        case 4: // '\004'
            GameController.getInstance().sendCommand(2000000053);
            break;

        case 5: // '\005'
            break;

        default:
            GameController.getInstance().startAction(10);
            break;
        }
    }

    private int menuId;
}
