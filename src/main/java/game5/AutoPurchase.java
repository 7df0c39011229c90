/*
 * Runs a repeating purchase action on a background thread and lets the player start or stop it
 * through a menu and a dialog. run5 is the entry point: it offers modes 7 and 8, starts the loop
 * for the chosen one, or asks to stop a running loop. run then sends the action every 100 ms until
 * running is cleared by the stop dialog, by clears or by the game leaving state 23. All state is
 * static, so the dialog and clears act on whichever loop is running.
 */
package game5;

import java.util.Vector;

public final class AutoPurchase implements Runnable, Action {
   public static int lastAction = 0;
   private final int mode;
   private final boolean resume;
   /**
    * The value is -1 after static init, so stepName returns GameStrings.errorMessage until run5
    * sets a mode.
    */
   private static int currentStep;
   public static boolean running;

   static {
      Static.regClass(109);
      cinitclone();
   }

   public static void cinitclone() {
      currentStep = -1;
      running = false;
      lastAction = 0;
   }

   public AutoPurchase(boolean resume, int mode) {
      this.resume = resume;
      this.mode = mode;
   }

   /**
    * Steps 0 to 8 map to descriptions 2 to 10, and steps 9 and 10 wrap to descriptions 0 and 1;
    * mode 7 shows purchaseDescriptions[9].
    */
   private static String stepName() {
      String name;
      switch(currentStep) {
      case 0:
         name = GameStrings.purchaseDescriptions[2];
         break;
      case 1:
         name = GameStrings.purchaseDescriptions[3];
         break;
      case 2:
         name = GameStrings.purchaseDescriptions[4];
         break;
      case 3:
         name = GameStrings.purchaseDescriptions[5];
         break;
      case 4:
         name = GameStrings.purchaseDescriptions[6];
         break;
      case 5:
         name = GameStrings.purchaseDescriptions[7];
         break;
      case 6:
         name = GameStrings.purchaseDescriptions[8];
         break;
      case 7:
         name = GameStrings.purchaseDescriptions[9];
         break;
      case 8:
         name = GameStrings.purchaseDescriptions[10];
         break;
      case 9:
         name = GameStrings.purchaseDescriptions[0];
         break;
      case 10:
         name = GameStrings.purchaseDescriptions[1];
         break;
      default:
         name = GameStrings.errorMessage;
      }

      return name;
   }

   public final void run5() {
      // Only the menu items pass resume true. The stop action built below passes false, so it
      // clears running before the checks that follow.
      if(!this.resume) {
         running = false;
      }

      if(running) {
         // Confirming runs AutoPurchase(false, -1). It clears running, which ends the worker at
         // its next check, and because its mode is -1 it then reopens the choice menu.
         Dialog.show("Dừng", (new StringBuffer()).append("Đang auto ").append(stepName()).append("\nBạn có muốn dừng lại không?").toString(), new AutoPurchase(false, -1));
      } else {
         // Each menu item carries resume true and mode 7 or 8, so choosing one re-enters run5 and
         // takes the branch below.
         if(this.mode == -1) {
            Vector items;
            (items = new Vector()).addElement(new MenuItem(GameStrings.purchaseLabels[9], new AutoPurchase(true, 7)));
            items.addElement(new MenuItem(GameStrings.purchaseLabels[10], new AutoPurchase(true, 8)));
            MenuManager.getInstance().showMenu(items, 2);
         } else {
            currentStep = this.mode;
            (new Thread(this)).start();
         }

      }
   }

   public final void run() {
      game5.main.GameEngine.showHint((new StringBuffer()).append("Bắt đầu ").append(stepName()).append("\nNếu bạn thoát khỏi khu mua sắm, auto sẽ dừng").toString());

      // Stops as soon as the player leaves screen 23
      for(running = true; running; PetAutoRunner.sleepQuietly(100L)) {
         // The check comes before sending, so the pass that sees the state change still sends one
         // action; the loop then ends after the next sleep.
         if(AALbot.state != 23) {
            running = false;
         }

         NetworkClient.getInstance().sendAction(lastAction, 0, this.mode);
      }

   }

   /**
    * Unlike cinitclone, this sets currentStep to 0, so stepName then gives purchaseDescriptions[2]
    * instead of the error message.
    */
   public static void clears() {
      running = false;
      lastAction = 0;
      currentStep = 0;
   }
}
