/*
 * Hides the menu and shows the registered game screen through the overlay controller.
 */
package game4;

import game4.main.GameCore;

public final class ResumeAction implements Action {
    
    ResumeAction() {
    }
    
    public final void run4() {
        GameCore.hideMenu();
        OverlayController.getInstance().show(ScreenRegistry.gameScreen);
    }
}
