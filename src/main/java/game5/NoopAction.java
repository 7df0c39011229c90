package game5;

/**
 * A Action whose run5 does nothing, for entries that need no action.
 */
public final class NoopAction implements Action {
	NoopAction() {
	}

	public final void run5() {
	}
}
