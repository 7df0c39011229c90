/*
 * Each run sends the value pair 21, 0 through GameController.
 */
package game6;

public final class SelectMenuAction implements Action {
    SelectMenuAction() {}

    public final void run6() {
        GameController.getInstance().sendValuePair(21, 0);
    }
}
