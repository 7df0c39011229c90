package game5;

/**
 * A Task whose run5 does nothing, for entries that need no action.
 */
public final class NoopAction implements Task {
	NoopAction() {
	}

	public final void run5() {
	}
}
