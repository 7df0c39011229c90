package game2;

/**
 * A task that does nothing when run, for places that require a command but no action.
 */
public final class EmptyCommand implements Task {
    EmptyCommand() {} // end constructor

    public final void run3() {} // end run3()
}
