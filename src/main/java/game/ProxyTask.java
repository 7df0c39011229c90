package game;

public final class ProxyTask implements Action {
    ProxyTask() {}

    public final void run2() {
        ActionHandler.dispatch();
    }
}
