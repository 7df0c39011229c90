/*
 * Resets the client: sets midlet state 8, drops the pending error, disconnects, clears the account
 * and current target, releases the MIDI player and reloads icon definitions.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

public final class ResetGameAction implements Action {
  ResetGameAction() {
  }

  public final void show() {
    GameMidlet.state = 8;
    ErrorReporter.getInstance().pending = null;
    NetworkClient.getInstance().disconnect();
    AccountInfo.getInstance().clear();
    Game.currentTarget = null;
    MidiPlayer.instance.release();
    IconDefs.load();
  }
}
