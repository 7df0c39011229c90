/*
 * Switches to screen 8 and tears down the session: clears the last error, disconnects the socket,
 * resets the checksum and the current room, stops the MIDI player and resets GameData.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

public final class ResetGameAction implements Action {
    ResetGameAction() {
    }

    public final void run3() {
        GameMidlet.currentScreen = 8;
        ErrorReporter.getInstance().lastError = null;
        SocketClient.getInstance().disconnect();
        Checksum.getInstance().reset();
        GameCore.currentRoom = null;
        MidiPlayer.instance.stopPlayer();
        GameData.reset();
    }
}
