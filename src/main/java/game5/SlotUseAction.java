package game5;

public final class SlotUseAction implements Action {

    private int groupId;

    private byte slotIndex;

    private int itemId;

    public SlotUseAction(final int itemId, final int groupId, final byte slotIndex) {
        this.itemId = itemId;
        this.groupId = groupId;
        this.slotIndex = slotIndex;
    }

    public final void run5() {
        if (!UsedSlotRegistry.getInstance().contains(new StringBuffer(String.valueOf(this.groupId)).append("-").append(this.slotIndex).append("-").append(this.itemId).toString())) {
            ChatSender.getInstance().useSlot(this.groupId, this.slotIndex, this.itemId);
        }
    }
}
