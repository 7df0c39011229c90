/*
 * A two-step action: the first instance opens an amount prompt with a second instance as its
 * continuation, and that second instance stores the entry as the main balance and shows it.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

public final class MoneyPromptAction implements Action {
    // false: ask for the amount; true: apply the amount that was entered
    private boolean prompted;

    public MoneyPromptAction(boolean prompted) {
        this.prompted = prompted;
    }

    public final void run3() {
        if (!this.prompted) {
            QuantityPrompt.showPrompt("Nhập số tiền", new MoneyPromptAction(true));
        } else {
            // Input that is not a number makes parseInt throw NumberFormatException, which is not
            // caught here.
            GameMidlet.settings.mainBalance[0] = Integer.parseInt(QuantityPrompt.getInput());
            GameCore.showMessage("Tài khoản chính của bạn là:\n" + GameMidlet.settings.mainBalance[0] + " $");
        }
    }
}
