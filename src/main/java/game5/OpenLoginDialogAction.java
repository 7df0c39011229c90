/*
 * Shows a confirm-type dialog built from the held PlayerState through the engine's dialog manager,
 * also passing 1.
 */
package game5;

import game5.main.GameEngine;

public final class OpenLoginDialogAction implements Action {
    private final PlayerState loginData;

    public OpenLoginDialogAction(PlayerState loginData) {
        this.loginData = loginData;
    }

    public final void run5() {
        GameEngine.dialogs.show(DialogType.confirm, new Dialog(loginData), 1);
    }
}
