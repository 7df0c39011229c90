package game5;

public final class DelayedTask implements Action {

    private final ItemEntry owner;

    DelayedTask(ItemEntry owner) {
        this.owner = owner;
    }

    public final void run5() {
        Renderer.dispatch(owner, 1);
    }
}
