package game4;

public final class RequestAction2 implements Task {
    private final Room source;

    RequestAction2(Room r) {
        this.source = r;
    }

    public final void run4() {
        PacketSender.getInstance().sendShortByte(
                this.source.roomId, (byte) 2);
    }
}
