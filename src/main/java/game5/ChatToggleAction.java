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
         (items = new Vector()).addElement(new MenuItem("Tắt Auto", new SoundState()));
         if(SoundState.chatOn) {
            items.addElement(new MenuItem("Tắt Chat", new ChatToggleAction(1)));
         } else {
            items.addElement(new MenuItem("Bật Chat", new ChatToggleAction(2)));
         }

         // The hands-free toggle is offered only while available is set. clears() turns it off
         // again.
         if(available) {
            if(SoundState.handOn) {
               items.addElement(new MenuItem("Tắt rảnh tay", new ChatToggleAction(3)));
            } else {
               items.addElement(new MenuItem("Bật rảnh tay", new ChatToggleAction(4)));
            }
         }

         items.addElement(new MenuItem("Reset bộ đếm", new ChatToggleAction(5)));
         MenuManager.getInstance().show(items, 2);
         return;
      case 1:
         SoundState.chatOn = false;
         return;
      case 2:
         SoundState.chatOn = true;
         return;
      case 3:
         SoundState.handOn = false;
         return;
      case 4:
         SoundState.handOn = true;
         return;
      case 5:
         // Resetting the counter zeroes all three ChatRouter fields together.
         ChatRouter.m_pt2 = 0;
         ChatRouter.m_lt2 = 0;
         ChatRouter.m_b = 0;
      }
   }

   public static void cinitclone() {
      available = false;
   }

   public static void clears() {
      available = false;
   }
}
