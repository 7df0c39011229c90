package game;

import game.main.MainMenu;

public final class ResetTurnAction implements Task {
    ResetTurnAction() {
    }

    @Override
    public final void run2() {
        MainMenu.refresh();
        if (BotState.state == 108) {
            NetManager.instance().send(9, -1);
        } else {
            MainMenu.refresh();
            MessageSender.instance().send(9);
        }

    }
}
