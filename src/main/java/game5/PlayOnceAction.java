// PlayOnceAction: menu choice "play music": from now on tracks play without asking, then this one plays.
package game5;

public final class PlayOnceAction implements Action {
    private final Action task;

    PlayOnceAction(Action task) {
        this.task = task;
    }

    public final void run5() {
        MidiPlayer.instance.state = 1;
        MidiPlayer.instance.loop = false;
        this.task.run5();
    }
}
