// PlayTrackAction: plays a MIDI track the player already holds, found by its track id.
package game5;

public final class PlayTrackAction implements Action {
    private final MidiPlayer player;
    private final byte trackId;

    PlayTrackAction(MidiPlayer player, byte trackId) {
        this.player = player;
        this.trackId = trackId;
    }

    public final void run5() {
        int index = this.player.indexOfName(String.valueOf(this.trackId));
        if (index != -1) {
            this.player.playMidi((byte[]) MidiPlayer.getDataList(this.player).elementAt(index));
        }
    }
}
