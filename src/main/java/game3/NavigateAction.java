/*
 * Action that, on show, calls ScreenManager's navigate with 21 and 0.
 */
package game3;

public final class NavigateAction
implements Action {
    NavigateAction() {
    }

    public final void show() {
        ScreenManager.getInstance().navigate(21, 0);
    }
}
