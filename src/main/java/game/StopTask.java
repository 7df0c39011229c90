package game;

public final class StopTask implements Task {
    @Override
    public final void run2() {
        ActionHandler.stopAll();
    }

    StopTask() {
    }
}
