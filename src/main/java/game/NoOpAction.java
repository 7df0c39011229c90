package game;

public final class NoOpAction implements Task {

    NoOpAction() {
    }

    public final void run2() {

    }
}
