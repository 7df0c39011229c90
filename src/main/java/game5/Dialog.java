package game5;

import k.main.GameEngine;

/**
 * Reads a count from the input dialog, then shows that many dialogs on a separate thread.
 */
public final class Dialog implements Runnable, Action {
    private final PlayerState unit;
    private int counter;

    public Dialog(PlayerState unit) {
      this.unit = unit;
   }

   public final void run5() {
      try {
         int parsed = Integer.parseInt(GameEngine.inputDialog.textField.text);
         this.counter = parsed;
      } catch (NumberFormatException e) {
         this.counter = 0;
      }

      // Text that is not a number becomes 0, so it is dropped just like a zero or negative count.
      if (this.counter <= 0) {
         return;
      }
      else if (this.counter > 20) {
         GameEngine.showError(Messages.buyLimitMessages[1]);
      } else {
         Thread thread;
         (thread = new Thread(this)).start();
      }
   }

   /**
    * Chooses the second argument, 1 or 2, again on every pass from counters[0], and pauses 50 ms
    * between dialogs.
    */
   public final void run() {
    for(int i = 0; i < this.counter; ++i) {
	if (this.unit.counters[0] > 0) {
            DialogManager.getInstance().showDialog(this.unit, 1);
         } else {
         DialogManager.getInstance().showDialog(this.unit, 2);
         }

          GameLoop.sleep(50);
    }

   }
}
