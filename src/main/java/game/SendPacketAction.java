package game;

/**
 * Sends the packet with type byte 1 and the shared packetId.
 */
public final class SendPacketAction implements Action {
    private ItemManager2 owner2;

    SendPacketAction(ItemManager2 itemManager2) {
        this.owner2 = itemManager2;
    }

    @Override
	public final void run2() {
        ItemManager2.sendPacket(this.owner2, (byte)1, ItemManager2.packetId);
    }
}
