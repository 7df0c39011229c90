// ShowTracksAction: menu choice "Tracks": the list of the tracks held; choosing one plays it.
package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class ShowTracksAction implements Action {
    private final MidiPlayer player;

    ShowTracksAction(MidiPlayer player) {
        this.player = player;
    }

    public final void run5() {
        Vector names = MidiPlayer.getNameList(this.player);
        Vector items = new Vector();
        for (int i = 0; names != null && i < names.size(); ++i) {
            String name = (String) names.elementAt(i);
            items.addElement(new MenuItem(name, new PlayTrackAction(this.player, Byte.parseByte(name))));
        }
        GameEngine.showMenu(DialogType.separatorLabel, items);
    }
}
