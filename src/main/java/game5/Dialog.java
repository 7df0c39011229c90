package game5;

import java.util.Vector;

import game5.main.GameEngine;

/**
 * Reads a count from the input dialog, then shows that many dialogs on a separate thread.
 */
public final class Dialog implements Runnable, Action {
    // Stored inverted: BrightnessSettings shows 100 - savedBrightness percent.
    public static long savedBrightness;

    private final PlayerState unit;
    private int counter;

    public Dialog(PlayerState unit) {
      this.unit = unit;
   }

   public final void run5() {
      try {
         int parsed = Integer.parseInt(GameEngine.dialogs.input.text);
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

   /**
    * A message whose button, labelled label, runs action. The popup keeps its own OK label.
    */
   public static void show(String label, String message, Action action) {
      GameEngine.showDialog(message, action);
   }

   public static void confirm(String label, String message, Action action) {
      show(label, message, action);
   }

   /**
    * A message with two choices, each running its own action.
    */
   public static void show(String message, String yesLabel, Action yes, String noLabel, Action no) {
      Vector items = new Vector();
      items.addElement(new MenuItem(yesLabel, yes));
      items.addElement(new MenuItem(noLabel, no));
      GameEngine.showMenu(message, items);
   }

   /**
    * Reads the saved brightness back from its record store; 0 when none was saved.
    */
   public static void cinitclone() {
      savedBrightness = 0L;
      try {
         String saved = GameUtils.loadString(Messages.speedModTexts[0]);
         if (saved != null) {
            savedBrightness = Long.parseLong(saved.trim());
         }
      } catch (Exception e) {
         savedBrightness = 0L;
      }
   }

   public static void clears() {
      savedBrightness = 0L;
   }

   static {
      Static.regClass(114);
      cinitclone();
   }
}
