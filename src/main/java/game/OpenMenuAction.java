/*
 * Forwards event 21 with argument 0 to the game engine.
 */
package game;

public final class OpenMenuAction implements Task {
   OpenMenuAction() {
   }

   public final void run2() {
      GameEngine.getInstance().handleEvent(21, 0);
   }
}
