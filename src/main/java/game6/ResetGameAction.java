/*
 * Sets the midlet state to 8 and tears down the running session: clears the pending error,
 * disconnects the socket, clears saved state and the popup, stops music and empties the image
 * cache.
 */
package game6;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class ResetGameAction implements Action {
    ResetGameAction() {
    }

    public final void run6() {
        GameMidlet.state = 8;
        ErrorReporter.getInstance().pendingError = null;
        SocketClient.getInstance().disconnect();
        StateSaver.getInstance().clearSaved();
        GameMain.currentPopup = null;
        MidiPlayer.player.stopPlayer();
        ImageCache.clearCache();
    }
}
