/*
 * Wraps another action, calling AvatarPanel's save with 20 before delegating to it.
 */
package game5;

public final class ChainedAction implements Action {
    private final Action inner;

    ChainedAction(Action inner) {
        this.inner = inner;
    }

    public final void run5() {
        AvatarPanel.getInstance().save(20);
        inner.run5();
    }
}
