/*
 * Action that, when run, dispatches its stored inventory with code 1 and the shared pending
 * action.
 */
package game2;

public final class ActionTask2 implements Action {

    private Inventory owner;

    ActionTask2(Inventory inventory) {
        owner = inventory;
    }

    public final void run3() {
        Inventory.dispatch(owner, (byte) 1, Inventory.pendingAction);
    }
}
