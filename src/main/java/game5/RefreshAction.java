/*
 * When run, resends request type 1 for the stored renderer with the current request id.
 */
package game5;

public final class RefreshAction implements Action {
    private Renderer owner;

    RefreshAction(Renderer renderer) {
        owner = renderer;
    }

    public final void run5() {
        Renderer.send(owner, (byte) 1, Renderer.requestId);
    }
}
