/*
 * When run, places itemId in the given quantity through DialogManager, then sets GemTimer.running
 * to false.
 */
package game5;

public final class PlacementTask implements Action {
    private final int itemId;
    private final int quantity;

    PlacementTask(int itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public final void run5() {
        // itemId is narrowed to short and quantity to byte, so a quantity of 200 arrives as -56.
        DialogManager.getInstance().placeItem((short) itemId, (byte) quantity, 2);
        GemTimer.running = false;
    }
}
