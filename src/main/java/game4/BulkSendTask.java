/*
 * Parses a quantity typed into the input form and sends it with the item id; text that is not a
 * number, or is zero or negative, sends nothing.
 */
package game4;

import j.main.GameCore;

/**
 * Reads a quantity (1 to 99) from the input form and sends it together with the item id.
 */
public final class BulkSendTask implements Action {

    private final int itemId;
    private final int slotIndex;

    public BulkSendTask(int itemId, int slotIndex) {
        this.itemId = itemId;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void run4() {
        try {
            int count = Integer.parseInt(GameCore.inputForm.fields.text);
            if (count <= 0) return;
            if (count > 99) {
                GameCore.showMessage(UiStrings.buyErrorMessages[0]);
                return;
            }
            // The last send argument is 1 when the slot's creature type has a positive first flag,
            // otherwise 2.
            if (CreatureTypes.types[slotIndex].flags[0] > 0) {
                MessageBus.getInstance().send((short) itemId, (byte) count, 1);
            } else {
                MessageBus.getInstance().send((short) itemId, (byte) count, 2);
            }
        } catch (NumberFormatException ignored) {
        }
    }
}
