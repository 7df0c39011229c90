/*
 * Displays a fixed message through GameMidlet.showMessage when run.
 */
package game3;

import game3.main.GameMidlet;

public final class ShowMessageAction implements Action {
  private final String message;

  ShowMessageAction(String val) {
    message = val;
  }

  public final void show() {
    GameMidlet.showMessage(message);
  }
}
