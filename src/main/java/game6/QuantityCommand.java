/*
 * Reads a typed quantity and sends it for one slot, using mode 1 when the item's first count is
 * positive and mode 2 otherwise. Non-numeric or non-positive input is ignored, and values over 99
 * show a message instead.
 */
package game6;

public final class QuantityCommand implements Job {
    private final int slotIndex;
    private final int itemIndex;

    public QuantityCommand(int slotIndex, int itemIndex) {
        this.slotIndex = slotIndex;
        this.itemIndex = itemIndex;
    }

    public final void run6() {
        try {
            int quantity;
            if ((quantity = Integer.parseInt(l.main.GameMain.state.input.quantityText)) <= 0) {
                return;
            }

            if (quantity > 99) {
                l.main.GameMain.showMessage(StringTable.buyMessages[0]);
            } else if (ImageCache.entries[this.itemIndex].counts[0] > 0) {
                // Quantities reach here only within 1 to 99, so the byte cast never wraps.
                NetworkSender.getInstance().sendQuantity((short) this.slotIndex, (byte) quantity, 1);
            } else {
                NetworkSender.getInstance().sendQuantity((short) this.slotIndex, (byte) quantity, 2);
            }
        } catch (NumberFormatException e) {
        }
    }
}
