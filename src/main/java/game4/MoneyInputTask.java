/*
 * Two-step action: when constructed with false it opens a prompt and passes a new task built with
 * true, which later parses the typed amount into the player's first money slot and displays it.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

public final class MoneyInputTask  implements Action {
    private boolean entered;

    public MoneyInputTask(final boolean entered) {
        this.entered = entered;
    }

    public final void run4() {
        if (!this.entered) {
            AmountPrompt.showPrompt("Nhập số tiền", new MoneyInputTask(true));
            return;
        }
        try {
            GameMidlet.player.money[0] = Integer.parseInt(AmountPrompt.getInput());
        } catch (NumberFormatException e) {
            // Non-numeric input leaves money[0] unchanged and shows no message.
            return;
        }
        GameCore.showMessage("Tài khoản chính của bạn là:\n" + GameMidlet.player.money[0] + " $");
    }
}
