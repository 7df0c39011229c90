/*
 * Two-step amount entry: an unconfirmed instance opens a text prompt and hands it a confirming
 * instance, which parses the typed text into player value slot 3 and shows the resulting balance.
 */
package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class AmountInputAction implements Action {
    private boolean isConfirmStep;

    public AmountInputAction(boolean confirmStep) {
        this.isConfirmStep = confirmStep;
    }

    public final void run5() {

        if (!this.isConfirmStep) {
            QuantityPrompt.show("Nhập số tiền", new AmountInputAction(true));
        } else {
            int amount;
            try {
                amount = Integer.parseInt(QuantityPrompt.getInputText());
            } catch (NumberFormatException e) {
                return;
            }
            GameMidlet.player.values[3] = amount;
            GameEngine.showMessage("Tài khoản game của bạn là:\n" + GameMidlet.player.values[3] + " $");
        }
    }
}
