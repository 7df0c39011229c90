// Sell-menu entry: starts the automatic sale of the creatures of one kind (-1 = every sellable kind).
package game5;

public final class SellAction implements Action {
    private final int kind;

    SellAction(int kind) {
        this.kind = kind;
    }

    public final void run5() {
        new AutoSellWorker(this.kind).run5();
    }
}
