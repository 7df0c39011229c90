package game3;

import game3.main.Game;
import game3.main.GameMidlet;

public final class AmountInputCommand implements Action {
    private boolean confirmed;

    public AmountInputCommand(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public final void show() {
        if (!this.confirmed) {
            QuantityPrompt.showPrompt("Nhập số tiền", new AmountInputCommand(true));
        } else {
            GameMidlet.session.accountValues[3] = Integer.parseInt(QuantityPrompt.getInputText());
            Game.showMessage(new StringBuffer("Tài khoản game của bạn là:\n").append(GameMidlet.session.accountValues[3]).append(" $").toString());
        }
    }
}
