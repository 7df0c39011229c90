package game6;

// Sends the current player's id together with the owner's target
public final class SendMessageAction implements Action {
    private final TargetEntry owner;

    SendMessageAction(TargetEntry owner) {
        this.owner = owner;
    }

    @Override
    public void run6() {
        EventDispatcher.getInstance().send(NetUtil.input.itemId, this.owner.target, 1);
    }
}
