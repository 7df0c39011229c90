package game3;

public final class ActionTrigger implements Action {

    private final GameCanvas target;

    ActionTrigger(GameCanvas target) {
        this.target = target;
    }

    @Override
    public final void show() {
        ActionDispatcher.dispatch(target, 1);
    }
}
