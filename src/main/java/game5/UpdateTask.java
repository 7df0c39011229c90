/*
 * Reinitializes the Renderer and then refreshes it, in that order.
 */
package game5;

public final class UpdateTask implements Action {

    UpdateTask() {
    }

    public final void run5() {
        Renderer.init();
        Renderer.refresh();
    }
}
