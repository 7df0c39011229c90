/*
 * A menu job that hands its stored AreaState to the static AreaState.performAction when run.
 */
package game6;

public final class CallbackAction implements Job {

    public final void run6() {
        AreaState.performAction(this.target);
    }

    CallbackAction(final AreaState target) {
        this.target = target;
    }
    private AreaState target;
}
