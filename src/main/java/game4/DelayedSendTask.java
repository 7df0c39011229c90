package game4;

/**
 * Action that sends the room's id together with the value 1.
 */
public final class DelayedSendTask implements Action {

    private final Room source;

    DelayedSendTask(Room source) {
        this.source = source;
    }

    @Override
    public final void run4() {
        // The room id is read when the action runs, not when it is built.
        PacketSender.getInstance().sendShortByte(source.roomId, 1);
    }
}
