package game6;

// Sends a request for the owner's id
public final class RequestAction implements Action {
    private final ActorData owner;

    RequestAction(ActorData owner) {
        this.owner = owner;
    }

    @Override
    public void run6() {
        PacketSender.getInstance().sendValuePair(this.owner.id, 2);
    }
}
