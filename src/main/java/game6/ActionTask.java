/*
 * Action whose run dispatches code 1 with the default parameter to its stored ConfigStore.
 */
package game6;

public final class ActionTask implements Action{
    private ConfigStore game;

    ActionTask(ConfigStore game) {
        this.game = game;
    }

    @Override
    public final void run6() {
        ConfigStore.dispatch(this.game, (byte)1, ConfigStore.defaultParam);
    }
}
