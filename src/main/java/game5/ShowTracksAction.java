// ShowTracksAction: menu choice "no music": tracks are no longer played and the current one stops.
package game5;

public final class ShowTracksAction implements Action {
    private final MidiPlayer player;

    ShowTracksAction(MidiPlayer player) {
        this.player = player;
    }

    public final void run5() {
        this.player.state = 0;
        this.player.stop();
    }
}
