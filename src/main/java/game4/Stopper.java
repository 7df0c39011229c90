package game4;

public final class Stopper implements Task {

    Stopper() {}

    @Override
    public final void run4() {
        EntityManager.stopAll();
    }
}
