/*
 * Moves the board cursor to the selected column and the stored point's row, then refreshes the
 * board.
 */
package game4;

public final class RefreshAction implements Action {
    private final Point point;
    private GameBoard owner;

    RefreshAction(GameBoard owner, Point point) {
        this.owner = owner;
        this.point = point;
    }

    public final void run4() {
        GameBoard.moveCursor(GameBoard.selectedCol, this.point.tileY);
        GameBoard.refresh(this.owner);
    }
}
