// Confirm entry of a one-item menu (ShopAction): closes the menu / popup and returns to the screen.
package game5;

import game5.main.GameEngine;

public final class DefaultAction implements Action {
    DefaultAction() {
    }

    public final void run5() {
        GameEngine.clearScreen();
    }
}
