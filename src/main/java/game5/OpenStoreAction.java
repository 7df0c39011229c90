/*
 * Action that opens the store for ActionDispatcher.storeId.
 */
package game5;

public final class OpenStoreAction implements Action {

    OpenStoreAction() {
    }

    @Override
    public final void run5() {
        Store.getInstance().open(ActionDispatcher.storeId);
    }
}
