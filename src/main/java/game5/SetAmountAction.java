// Confirm step of the amount dialog: sends the parsed amount of its AmountTarget to the server.
package game5;

import game5.main.GameEngine;

public final class SetAmountAction implements Action {
    private final AmountTarget target;

    SetAmountAction(AmountTarget target) {
        this.target = target;
    }

    public final void run5() {
        NetworkSender.getInstance().sendValue(this.target.amount);
        GameEngine.clearScreen();
    }
}
