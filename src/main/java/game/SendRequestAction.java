package game;

public final class SendRequestAction implements Task {
    private final MonsterTemplate request;

    SendRequestAction(MonsterTemplate template) {
        this.request = template;
    }

    public void run2() {
        RequestSender.getInstance().sendRequest(ActionHandler.state.targetId, this.request.id, 1);
    }
}
