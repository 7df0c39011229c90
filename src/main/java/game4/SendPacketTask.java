/*
 * Sends one packet through AccountManager. Because owner.data is read when run4 executes, not at
 * construction, the payload reflects the owner's data at that moment.
 */
package game4;

public final class SendPacketTask  implements Action {
    private PacketOwner owner;
    private final int packetType;
    private final byte param;

    SendPacketTask(final PacketOwner owner, final int packetType, final byte param) {
        this.owner = owner;
        this.packetType = packetType;
        this.param = param;
    }

    public final void run4() {
        AccountManager.getInstance().sendPacket(this.packetType, this.param, this.owner.data, (byte) -1);
    }
}
