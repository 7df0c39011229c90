package game6;

/**
 * Menu action for entries that should do nothing when chosen.
 */
public final class NoopAction implements Action {

    NoopAction() { }

    public final void run6() {
        // Không làm gì khi được chọn
    }
}
