// ScreenSwitcher: menu entry / message reaction that leaves the current screen for the home screen.
package game5;

import game5.main.GameEngine;

public final class ScreenSwitcher implements Action {
    public ScreenSwitcher() {
    }

    public final void run5() {
        this.switchScreen();
    }

    /** Clears dialogs and menus, then shows the home screen. */
    public final void switchScreen() {
        GameEngine.clearScreen();
        MenuController.getInstance().showHome();
    }
}
