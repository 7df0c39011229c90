package game4;

public final class MessageSendAction implements Task{
    private final PlayerRef target;

    MessageSendAction(PlayerRef ref) {
        this.target = ref;
    }

    public final void run4() {
        EventQueue.getInstance()
                .enqueue(
                        EntityManager.player.playerId,
                        this.target.messageId,
                        1);
    }
}
