/*
 * Base screen state that makes itself the game's active screen when activated.
 */
package game3;

public abstract class ScreenBase extends AvatarViewState {
  public final void activate() {
    game3.main.game.activeScreen = this;
  }
}
