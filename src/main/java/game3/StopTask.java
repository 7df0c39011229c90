package game3;

public final class StopTask implements Showable {
    StopTask() {}

    public final void show() {
        DataStore.stopAll();
    }
}
