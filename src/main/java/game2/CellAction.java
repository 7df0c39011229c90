/*
 * Task that sends this cell to the network, then clears ChatConfig's pending flag.
 */
package game2;

public final class CellAction implements Task {
    private final int col;
    private final int row;

    CellAction(int x, int y) {
        this.col = x;
        this.row = y;
    }

    public final void run3() {
        // col is narrowed to short and row to byte.
        Network.getInstance().sendCell((short) this.col, (byte) this.row, 2);
        ChatConfig.pending = false;
    }
}
