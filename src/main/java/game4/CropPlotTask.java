package game4;

public final class CropPlotTask implements Task {

    private GameBoard owner;

    private final CropPlot data;
    /**
     * Creates a task that moves the board cursor to the given plot.
     *
     * @param owner the board owner
     * @param plot the plot whose position is used
     */
    CropPlotTask(GameBoard owner, CropPlot plot) {
        this.owner = owner;
        this.data = plot;
    }

    /**
     * Moves the board cursor onto the plot's tile and dispatches action 1.
     */
    public final void run4() {
        // Integer division turns pixels into a tile index. For example, posX 100 with tileSize 24
        // gives column 4.
        GameBoard.cursor.x = this.data.posX / BotState.tileSize;
        GameBoard.cursor.y = this.data.posY / BotState.tileSize;
        GameBoard.dispatch(this.owner, (byte)1, GameBoard.actionCode);
    }
}
