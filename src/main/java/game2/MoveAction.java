/*
 * Sends ActionDispatcher.pendingX with the target point's index as a move, then sends the owner's
 * action, in that order.
 */
package game2;

public final class MoveAction implements Task {
    private ActionDispatcher owner;
    private final TargetPoint target;

    MoveAction(ActionDispatcher dispatcher, TargetPoint point) {
        owner = dispatcher;
        target = point;
    }

    public final void run3() {
        ActionDispatcher.sendMove(ActionDispatcher.pendingX, target.index);
        ActionDispatcher.sendAction(owner);
    }
}
