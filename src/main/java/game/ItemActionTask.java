package game;

/**
 * An {@link Action} that triggers an item use through the {@link ItemManager}
 * with a fixed item ID and quantity.
 *
 * @see Action
 * @see ItemManager#useItem(short, byte, int)
 */
public final class ItemActionTask implements Action {
    private final int itemId;
    private final int quantity;

    /**
     * Creates a new item action task with the given item parameters.
     *
     * @param itemId   the item identifier (interpreted as a short)
     * @param quantity the number of items to use
     */
    ItemActionTask(int itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    /**
     * Uses the item via {@link ItemManager#useItem(short, byte, int)} and
     * clears {@link GameContext#waitingForResponse}.
     */
    public final void run2() {
        // The casts keep only the low 16 and 8 bits: a quantity of 300 becomes 44. The last
        // argument is always 2 for this task.
        ItemManager.getInstance().useItem(
                (short) itemId,
                (byte) quantity,
                2);
        // The flag is cleared only after useItem returns.
        GameContext.waitingForResponse = false;
    }
}
