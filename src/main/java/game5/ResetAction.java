package game5;

import game5.main.GameMidlet;

public final class ResetAction implements Action {
   ResetAction() {
   }

   /**
    * Drops the session back to state 8 and clears the connection, current panel, music, sprite
    * registry and farm; stops the reconnect watch and shows the login screen again.
    */
   public final void run5() {
      GameMidlet.state = 8;
      ErrorReporter.getInstance().lastError = null;
      SocketClient.getInstance().disconnect();
      Constants.getInstance().reset();
      game5.main.GameEngine.currentPanel = null;
      MidiPlayer.instance.stop();
      PetList.clear();
      // the session's farm ends with it: its creatures are drawn again once a new farm state comes
      Renderer.creatures = new java.util.Vector();
      Renderer.farmLoaded = false;
      ReconnectThread.running = false;
      LoginScreen.open();
   }
}
