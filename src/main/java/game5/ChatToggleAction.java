package game5;

import java.util.Vector;

public final class ChatToggleAction implements Action {
   private final int option;
   public static boolean available;

   static {
      Static.regClass(33);
      cinitclone();
   }

   public ChatToggleAction(int option) {
      this.option = option;
   }

   public final void run5() {
      Vector items;
      switch(this.option) {
      // Options 1 to 5 only change a flag and return; anything else builds the menu.
      default:
         (items = new Vector()).addElement(new MenuItem("Tắt Auto", new OptionFlags()));
         if(OptionFlags.chatOn) {
            items.addElement(new MenuItem("Tắt Chat", new ChatToggleAction(1)));
         } else {
            items.addElement(new MenuItem("Bật Chat", new ChatToggleAction(2)));
         }

         // The hands-free toggle is offered only while available is set. clears() turns it off
         // again.
         if(available) {
            if(OptionFlags.handOn) {
               items.addElement(new MenuItem("Tắt rảnh tay", new ChatToggleAction(3)));
            } else {
               items.addElement(new MenuItem("Bật rảnh tay", new ChatToggleAction(4)));
            }
         }

         items.addElement(new MenuItem("Reset bộ đếm", new ChatToggleAction(5)));
         MenuRouter.getInstance().show(items, 2);
         return;
      case 1:
         OptionFlags.chatOn = false;
         return;
      case 2:
         OptionFlags.chatOn = true;
         return;
      case 3:
         OptionFlags.handOn = false;
         return;
      case 4:
         OptionFlags.handOn = true;
         return;
      case 5:
         // Resetting the counter zeroes all three ChatRouter fields together.
         ChatRouter.counter = 0;
         ChatRouter.flag = 0;
         ChatRouter.pending = 0;
      }
   }

   public static void cinitclone() {
      available = false;
   }

   public static void clears() {
      available = false;
   }
}
