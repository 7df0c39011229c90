package game4;

public final class NoOpAction implements Task {

    NoOpAction() {
        // no-op
    }

    public final void run4() {
        return;
    }
}
