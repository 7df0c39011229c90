/*
 * Wraps another action and calls AvatarMenu's saveAvatar with 20 before forwarding show to it.
 */
package game3;

public final class DelegatingAction
implements Action {
    private final Action delegate;

    DelegatingAction(Action action) {
        this.delegate = action;
    }

    public final void show() {
        AvatarMenu.getInstance().saveAvatar(20);
        delegate.show();
    }
}
