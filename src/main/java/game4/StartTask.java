package game4;

public final class StartTask implements Task
{
    private final RecordLookup target;

    StartTask(RecordLookup target) {
        this.target = target;
    }

    public final void run4() {
        GameBoard.dispatch(target, 1);
    }
}
