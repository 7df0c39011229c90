package game3;

import game3.main.Game;

public final class LevelSelectCommand implements Action {
    LevelSelectCommand() {
    }

    public final void show() {
        Game.refreshMenu();
        if (WorldState.currentScreen == 108) {
            ScreenManager.getInstance().showScreen(9, -1);
        } else {
            Game.refreshMenu();
            ActionSender.getInstance().send(9);
        }
    }
}
