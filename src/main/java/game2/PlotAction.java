/*
 * Action that converts a farm plot's pixel position to tile coordinates in the shared
 * Inventory.position. It then dispatches the inventory with code 1 and the pending action.
 */
package game2;

public final class PlotAction implements Action {

    private Inventory owner;
    private final FarmPlot target;

    PlotAction(Inventory inventory, FarmPlot plot) {
        owner = inventory;
        target = plot;
    }

    public final void run3() {
        Inventory.position.x = target.posX / BotState.tileSize;
        Inventory.position.y = target.posY / BotState.tileSize;
        Inventory.dispatch(owner, (byte) 1, Inventory.pendingAction);
    }
}
