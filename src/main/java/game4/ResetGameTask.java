/*
 * Returns the game to state 8: it drops the pending packet, disconnects the socket, resets saved
 * data, clears the current menu, stops music and reloads the sprite registry.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

public final class ResetGameTask implements Action {
    ResetGameTask() {
    }

    public final void run4() {
        GameMidlet.state = 8;
        PacketDispatcher.getInstance().pending = null;
        SocketClient.getInstance().disconnect();
        SaveManager.getInstance().reset();
        GameCore.currentMenu = null;
        MidiPlayer.instance.stop();
        SpriteRegistry.load();
    }
}
