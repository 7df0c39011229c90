/*
 * Runs Resources.register, sends the held item through NetworkSender as a place-item request, then
 * refreshes the engine state.
 */
package game5;

import game5.main.GameEngine;

public final class ConfirmQuitAction implements Action {
    private final HouseItem target;

    ConfirmQuitAction(HouseItem target) {
        this.target = target;
    }

    public final void run5() {
        Resources.register();
        NetworkSender.getInstance().sendPlaceItem(target);
        GameEngine.refreshState();
    }
}
