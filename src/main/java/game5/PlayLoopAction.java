// PlayLoopAction: menu choice "Loop": from now on tracks play without asking and repeat, then this one plays.
package game5;

public final class PlayLoopAction implements Action {
    private final Action task;

    PlayLoopAction(Action task) {
        this.task = task;
    }

    public final void run5() {
        MidiPlayer.instance.state = 1;
        MidiPlayer.instance.loop = true;
        this.task.run5();
    }
}
