/*
 * Points ConfigStore's shared cursor at a farm plot's tile by dividing its position by tile size,
 * then dispatches code 1. Example: posX 96 with tile size 16 gives column 6.
 */
package game6;

public final class TargetAction implements Action {
    private ConfigStore game;
    private final FarmPlot target;

    TargetAction(ConfigStore config, FarmPlot plot) {
        this.game = config;
        this.target = plot;
    }

    @Override
    public final void run6() {
        ConfigStore.cursor.x = this.target.posX / BotState.tileSize;
        ConfigStore.cursor.y = this.target.posY / BotState.tileSize;
        ConfigStore.dispatch(this.game, (byte)1, ConfigStore.defaultParam);
    }
}
