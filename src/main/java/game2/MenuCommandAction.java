/*
 * The command code picks one action: 1 opens a one-entry menu with a ChoiceAction, 2 to 4 send
 * fixed codes through ActionSender (3 and 4 send the same code), 5 does nothing, and any other
 * code sends command 10.
 */
package game2;

import java.util.Vector;

public final class MenuCommandAction implements Action {
    private int command;

    public MenuCommandAction(int command) {
        this.command = command;
    }

    public final void run3() {
        Vector items;
        switch(this.command) {
            case 1:
                (items = new Vector()).addElement(new MenuItem("Lựa chọn", new ChoiceAction(true, -1)));
                MenuRouter.getInstance().show(items, 1);
                return;
            case 2:
                ActionSender.getInstance().sendCode(2000000692);
                return;
            case 3:
                ActionSender.getInstance().sendCode(2000000053);
                return;
            case 4:
                ActionSender.getInstance().sendCode(2000000053);
                return;
            case 5:
                return;
            default:
                ActionSender.getInstance().sendCommand(10);
        }
    }
}
