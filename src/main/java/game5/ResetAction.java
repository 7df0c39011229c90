package game5;

import game5.main.GameMidlet;

public final class ResetAction implements Action {
   ResetAction() {
   }

   /**
    * Drops the session back to state 8 and clears the connection, current panel, music and sprite
    * registry; stops the reconnect watch and shows the login screen again.
    */
   public final void run5() {
      GameMidlet.state = 8;
      ErrorReporter.getInstance().lastError = null;
      SocketClient.getInstance().disconnect();
      Constants.getInstance().reset();
      game5.main.GameEngine.currentPanel = null;
      MidiPlayer.instance.stop();
      PetList.clear();
      ReconnectThread.running = false;
      LoginScreen.open();
   }
}
