package game3;

/**
 * Moves to the current cursor column on the destination's tileY, then lets the owning renderer
 * finish the move.
 */
public final class MoveToAction implements Showable {
    private final Point destination;
    private Renderer owner;

    MoveToAction(Renderer owner, Point pt)
    {
        this.owner = owner;
        destination = pt;
    }

    public void show()
    {
        Renderer.moveTo(Renderer.cursorX, destination.tileY);
        Renderer.finishMove(owner);
    }
}
