// PlayLoopAction: menu choice "play muted": the volume is saved as 0, then the track is loaded.
package game5;

public final class PlayLoopAction implements Action {
    private final Action task;

    PlayLoopAction(Action task) {
        this.task = task;
    }

    public final void run5() {
        AvatarPanel.getInstance().save(0);
        this.task.run5();
    }
}
