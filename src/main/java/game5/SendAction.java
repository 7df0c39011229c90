/*
 * Action that sends one byte chosen by index from a payload array, with an item id, code and the
 * owner's entry slot.
 */
package game5;

public final class SendAction implements Action {

    private ItemOwner owner;
    private final int itemId;
    private final byte code;
    private final byte[] payloads;
    private final int index;

    SendAction(ItemOwner itemOwner, int itemId, byte code, byte[] b, int index) {
        this.owner = itemOwner;
        this.itemId = itemId;
        this.code = code;
        this.payloads = b;
        this.index = index;
    }

    @Override
    public final void run5() {
        // The owner's slot is read at run time, not at construction, and index must lie inside
        // payloads.
        ChatSender.getInstance().send(this.itemId, this.code, this.owner.entry.slot, this.payloads[this.index]);
    }
}
