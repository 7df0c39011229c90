/*
 * Runs a repeated shop purchase in the background. run2 does one of three things: it asks whether
 * to stop a loop that is already running, offers a menu of buy modes, or records the chosen mode
 * and starts a thread. That thread's run calls the shop's buy routine every 100 ms while the
 * static running flag stays set. The flag is shared by all instances, so the stop dialog's own
 * AutoBuyTask(false, -1) ends a loop that another instance started.
 */
package game;

import game.main.MainMenu;
import java.util.Vector;

public final class AutoBuyTask implements Runnable, Task {
   public static boolean running;
   public static int count;
   private final boolean continuous;
   /**
    * Shared selector for itemName. It is copied from mode just before a loop starts, is -1 after
    * class initialisation and is 0 after clears.
    */
   private static int itemType;
   private final int mode;

   static {
      Static.regClass(109);
      cinitclone();
   }

   /**
    * Resets the shared state and is called from the static initialiser.
    */
   public static void cinitclone() {
      itemType = -1;
      running = false;
      count = 0;
   }

   public AutoBuyTask(boolean continuous, int mode) {
      this.continuous = continuous;
      this.mode = mode;
   }

   /**
    * Maps itemType to a description entry: 0 to 8 pick entries 2 to 10, 9 and 10 pick entries 0
    * and 1, and any other value, such as the initial -1, gives the error text.
    */
   private static String itemName() {
      String name;
      switch(itemType) {
      case 0:
         name = TradeTexts.tradeDescriptions[2];
         break;
      case 1:
         name = TradeTexts.tradeDescriptions[3];
         break;
      case 2:
         name = TradeTexts.tradeDescriptions[4];
         break;
      case 3:
         name = TradeTexts.tradeDescriptions[5];
         break;
      case 4:
         name = TradeTexts.tradeDescriptions[6];
         break;
      case 5:
         name = TradeTexts.tradeDescriptions[7];
         break;
      case 6:
         name = TradeTexts.tradeDescriptions[8];
         break;
      case 7:
         name = TradeTexts.tradeDescriptions[9];
         break;
      case 8:
         name = TradeTexts.tradeDescriptions[10];
         break;
      case 9:
         name = TradeTexts.tradeDescriptions[0];
         break;
      case 10:
         name = TradeTexts.tradeDescriptions[1];
         break;
      default:
         name = TradeTexts.errorMessage;
      }

      return name;
   }

   public final void run2() {
      // A non-continuous task, like the one the stop dialog runs, clears the shared flag first.
      // The running thread then leaves its loop at its next check, and because this task's mode is
      // -1 it falls through to the menu branch.
      if(!this.continuous) {
         running = false;
      }

      if(running) {
         Dialog.showConfirm("D\u1eebng", new StringBuffer("\u0110ang auto ").append(itemName()).append("\nB\u1ea1n c\u00f3 mu\u1ed1n d\u1eebng l\u1ea1i kh\u00f4ng?").toString(), new AutoBuyTask(false, -1));
      } else {
         // Mode -1 shows the choice menu, whose two entries start continuous tasks with modes 7
         // and 8.
         if(this.mode == -1) {
            Vector options = new Vector();
            options.addElement(new MenuItem(TradeTexts.shortLabels[9], new AutoBuyTask(true, 7)));
            options.addElement(new MenuItem(TradeTexts.shortLabels[10], new AutoBuyTask(true, 8)));
            MenuManager.getInstance().show(options, 2);
         } else {
            // Set before the thread starts so the status text in run names the chosen item.
            itemType = this.mode;
            new Thread(this).start();
         }

      }
   }

   public final void run() {
      MainMenu.showStatus(new StringBuffer("B\u1eaft \u0111\u1ea7u ").append(itemName()).append("\nN\u1ebfu b\u1ea1n tho\u00e1t kh\u1ecfi khu mua s\u1eafm, auto s\u1ebd d\u1eebng").toString());
      // The flag is set only inside the new thread, so a run2 call made before the thread gets
      // here still sees it clear.
      running = true;

      while(running) {
         // leaving the shop area stops the loop
         if(GameMap.mapId != 23) {
            running = false;
         }

         // Passes the shared count and this task's mode. The buy call still runs on the pass that
         // clears the flag, and the loop exits at the next check.
         ShopHandler.getInstance().buy(count, 0, this.mode);
         PetAutoBot.sleepSafe(100L);
      }

   }

   /**
    * Sets itemType to 0 rather than -1, so itemName afterwards returns entry 2 instead of the
    * error text.
    */
   public static void clears() {
      running = false;
      count = 0;
      itemType = 0;
   }
}
