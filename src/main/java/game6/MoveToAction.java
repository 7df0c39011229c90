/*
 * A Job that moves to the z value of the stored destination while keeping
 * ActionDispatcher.currentX, then has the owning dispatcher finish the move.
 */
package game6;

public final class MoveToAction implements Job {
    private ActionDispatcher owner;
    private final Position destination;

    MoveToAction(ActionDispatcher owner, Position destination) {
        this.owner = owner;
        this.destination = destination;
    }

    @Override
    public final void run6() {
        ActionDispatcher.moveTo(ActionDispatcher.currentX, this.destination.z);
        ActionDispatcher.finishMove(this.owner);
    }
}
