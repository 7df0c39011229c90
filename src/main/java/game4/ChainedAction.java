/*
 * Wraps another task, calling saveAvatar(20) on the Statistics singleton before running that task.
 */
package game4;

public final class ChainedAction implements Task {

    private final Task inner;

    ChainedAction(Task task) {
        inner = task;
    }

    public final void run4() {
        Statistics.getInstance().saveAvatar(20);
        inner.run4();
    }
}
