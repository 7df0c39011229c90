// GridPanel: the grid of item ids the server offers (columns x rows cells of cellSize pixels).
package game5;

public final class GridPanel {
    private static GridPanel instance;

    public int[] items = new int[0];
    public int columns = 5;
    public int rows = 4;
    public int cellSize = 30;
    public ActionDispatcher owner;

    public static GridPanel getInstance() {
        if (instance == null) {
            instance = new GridPanel();
        }
        return instance;
    }

    /** Shows the grid for the dispatcher; rows follow from the item count. */
    public final void open(ActionDispatcher owner) {
        this.owner = owner;
        this.cellSize = 30 * Layout.scale;
        if (this.items.length > 0) {
            this.rows = (this.items.length + this.columns - 1) / this.columns;
        }
    }
}
