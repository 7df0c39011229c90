/*
 * Sends the store's payload with a fixed packet type and subtype through ActionSender when run;
 * the payload is read at run time, not at construction.
 */
package game2;

public final class PacketSendAction implements Action {
    private RecordStore2 store;
    private final int packetType;
    private final byte subtype;

    PacketSendAction(RecordStore2 store, int packetType, byte subtype) {
        this.store = store;
        this.packetType = packetType;
        this.subtype = subtype;
    }

    public final void run3() {
        ActionSender.getInstance().sendPacket(this.packetType, this.subtype, this.store.payload, (byte)-1);
    }
}
