package game5;

public final class UpdateTask implements Task {

    UpdateTask() {
    }

    public final void execute() {
        // init runs before refresh, so the refresh sees freshly built state.
        Renderer.init();
        Renderer.refresh();
    }
}
