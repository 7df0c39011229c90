package game;

import game.main.GameMidlet;
import game.main.MainMenu;

public final class MoneyInputAction implements Task {
    private boolean promptStage;

    public MoneyInputAction(boolean promptStage) {
        this.promptStage = promptStage;
    }

    @Override
    public final void run2() {
        if (!this.promptStage) {
            QuantityInput.showPrompt("Nhập số tiền", new MoneyInputAction(true));
        } else {
            GameMidlet.gameData.values[3] = Integer.parseInt(QuantityInput.getInputText());
            MainMenu.showMessage(new StringBuffer("Tài khoản game của bạn là:\n").append(GameMidlet.gameData.values[3]).append(" $").toString());
        }

    }
}
