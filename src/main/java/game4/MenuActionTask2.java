/*
 * Runs one menu action chosen by the constructor's code. Codes 2–4 send fixed command ids through
 * AccountManager, with 3 and 4 sending the same id. Code 1 shows a one-entry menu that opens
 * AutoMode, and 5 does nothing. Every other code, including 0, sets AccountManager's mode to 10.
 */
package game4;

import java.util.Vector;

public final class MenuActionTask2 implements Action {
    private int action;

    public MenuActionTask2(final int action) {
        this.action = action;
    }

    public final void run4() {
        switch (this.action) {
            default: {
                AccountManager.getInstance().setMode(10);
                return;
            }

            case 1: {
                final Vector<MenuItem> vector = new Vector<MenuItem>();
                vector.addElement(new MenuItem("Lựa chọn", new AutoMode(true, -1)));
                MenuDisplay.getInstance().show(vector, 1);
                return;
            }

            case 2: {
                AccountManager.getInstance().sendCommand(2000000692);
                return;
            }

            case 3: {
                AccountManager.getInstance().sendCommand(2000000053);
                return;
            }

            case 4: {
                AccountManager.getInstance().sendCommand(2000000053);
                return;
            }

            case 5: {
                return;
            }
        }
    }
}
