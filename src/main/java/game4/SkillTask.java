package game4;

public final class SkillTask implements Task {

    private GameBoard owner;

    /**
     * Creates a task that dispatches on the given board.
     *
     * @param owner the board owner
     */
    SkillTask(GameBoard owner) {
        this.owner = owner;
    }

    /**
     * Dispatches action 1 on the owning board.
     */
    public final void run4() {
        // Same dispatch as CropPlotTask but without moving the cursor, so it acts wherever the
        // cursor already is.
        GameBoard.dispatch(this.owner, (byte)1, GameBoard.actionCode);
    }
}
