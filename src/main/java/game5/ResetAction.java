package game5;

import k.main.GameMidlet;

public final class ResetAction implements Action {
   ResetAction() {
   }

   /**
    * Drops the session back to state 8 and clears the connection, current panel, music and sprite
    * registry.
    */
   public final void run5() {
      GameMidlet.state = 8;
      ErrorLogger.getInstance().lastError = null;
      SocketClient.getInstance().disconnect();
      Constants.getInstance().reset();
      k.main.GameEngine.currentPanel = null;
      MidiPlayer.instance.stop();
      SpriteRegistry.clear();
   }
}
