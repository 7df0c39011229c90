/*
 * Lets a screen install itself as GameCore's current screen.
 */
package game2;

import h.main.GameCore;

public abstract class GameScreen extends Layout {
    public final void activate() {
        GameCore.currentScreen = this;
    } // end activate()
}
