/*
 * When the menu option pairs pass validation, sends their first two values to the game client,
 * resets and flushes saved state, and clears pending.
 */
package game2;

public final class ResetAction implements Action {

    private final MenuOption[] pairs;

    ResetAction(MenuOption[] pairs) {
        this.pairs = pairs;
    }

    public final void run3() {
        if (ApiConfig.isValid(this.pairs)) {
            GameClient.getInstance().send(this.pairs[0].value, this.pairs[1].value);
            game2.main.GameCore.resetState();
            SaveManager.flush();
            game2.main.GameCore.pending = null;
        }
    }
}
