/*
 * Two-step action: the first instance opens a quantity prompt and hands it a second instance,
 * which then parses the entered text into the session's first amount and displays it.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

public final class AmountInputAction implements Action {
  private boolean promptShown;

  public AmountInputAction(boolean z) {
    this.promptShown = z;
  }

  public final void show() {
    if (!promptShown) {
      QuantityPrompt.showPrompt("Nhập số tiền", new AmountInputAction(true));
    } else {
      GameMidlet.session.amounts[0] = Integer.parseInt(QuantityPrompt.getInputText());
      Game.showText("Tài khoản chính của bạn là:\n"
          + GameMidlet.session.amounts[0] + " $");
    }
  }
}
