/*
 * Reads a repeat count from the main menu's amount field in run2, drops non-numbers, zero,
 * negatives and anything over 20, then starts itself on a new thread that applies an item action
 * that many times, 50 ms apart.
 */
package game;

public final class Dialog implements Runnable, Task {
  private final RecordData state;
  private int repeatCount;

  public Dialog(RecordData state) {
    this.state = state;
  }

  public final void run2() {
    try {
      repeatCount = Integer.parseInt(game.main.MainMenu.inputPanel.amountField.text);
    } catch (NumberFormatException e) {
      repeatCount = 0;
    }
    if (repeatCount <= 0) {
      return;
    }
    if (repeatCount > 20) {
      game.main.MainMenu.showMessage(FarmStrings.buyMessages[1]);
      return;
    }
    new Thread(this).start();
  }

  @Override
  public final void run() {
    for (int i = 0; i < repeatCount; i++) {
      // The flag is read again on each pass, so mode 1 or 2 can change mid-run.
      if (state.flags[0] > 0) {
        ItemManager.getInstance().apply(state, 1);
      } else {
        ItemManager.getInstance().apply(state, 2);
      }
      StringUtil.pause(50);
    }
  }
}
