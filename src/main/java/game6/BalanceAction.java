/*
 * Works in two steps. An instance built with false opens a quantity prompt and passes a new
 * instance built with true as its follow-up. That second instance parses the typed text into
 * session.balances[0] and shows the stored value.
 */
package game6;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class BalanceAction implements Action {
    public BalanceAction(boolean flag) {
        entered = flag;
    }

    public final void run6() {
        if (!entered) {
            QuantityPrompt.showPrompt("Nhập số tiền", new BalanceAction(true));
            return;
        } else {
            try {
                GameMidlet.session.balances[0] = Integer.parseInt(QuantityPrompt.readInput());
            } catch (NumberFormatException e) {
                return;
            }
            GameMain.showMessage("Tài khoản chính của bạn là:\n" + GameMidlet.session.balances[0] + " $");
            return;
        }
    }

    private boolean entered;
}
