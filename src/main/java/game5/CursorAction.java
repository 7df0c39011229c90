/*
 * Moves Renderer.cursor to the tile under the stored object's origin, using integer division by
 * the tile size (originX 70 with tileSize 32 gives tileX 2), then sends request type 1 for the
 * owner.
 */
package game5;

public final class CursorAction implements Action {
    private Renderer owner;
    private final TimedObject position;

    CursorAction(Renderer renderer, TimedObject pos) {
        this.owner = renderer;
        this.position = pos;
    }

    public final void run5() {
        Renderer.cursor.tileX = this.position.originX / MapData.tileSize;
        Renderer.cursor.tileY = this.position.originY / MapData.tileSize;
        Renderer.send(this.owner, (byte)1, Renderer.requestId);
    }
}
