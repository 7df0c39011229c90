package game2;

public final class SendRequestAction implements Action {
    private final InviteData request;

    SendRequestAction(InviteData request) {
        this.request = request;
    }

    public final void run3() {
        MessageSender.getInstance().sendTo(ApiConfig.player.playerId, this.request.targetId, 1);
    }
}
