/*
 * Action that closes the open dialog and returns the reporter to the main screen.
 */
package game6;

import l.main.GameMain;

public final class BackAction implements Action
{
    BackAction() {
    }
    
    public final void run6() {
        GameMain.hideDialog();
        Reporter.getInstance().showScreen(DefaultScreen.mainScreen);
    }
}
