/*
 * Acts on the auto menu, with option choosing what a run does. Option 0 or any unlisted value
 * builds the menu, and each entry runs another instance of this class or a TipRotator. Options 1
 * to 4 switch SoundState's chat and hands-free flags and save them. Option 5 zeroes three
 * ChatRouter counters, 6 and 7 open world chat and the message room, and 8 and 9 edit the auto
 * chat lines. The static autoChatInput joins 8 and 9: option 8 creates the input, and option 9
 * (the form's OK) reads it, so 9 depends on 8 having run first.
 */
package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class ChatToggleAction implements Action {
   private final int option;
   /**
    * Controls whether the hands-free entry appears in the menu; it starts false and clears resets
    * it.
    */
   public static boolean available;
   /** The input of the auto chat form. */
   private static ChatInput autoChatInput;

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
      default:
         (items = new Vector()).addElement(new MenuItem("Tắt Auto", new SoundState()));
         // Each toggle offers the opposite of its current state; for example, with chatOn true the
         // entry is "Tắt Chat", which runs option 1.
         if(SoundState.chatOn) {
            items.addElement(new MenuItem("Tắt Chat", new ChatToggleAction(1)));
         } else {
            items.addElement(new MenuItem("Bật Chat", new ChatToggleAction(2)));
         }

         if(available) {
            if(SoundState.handOn) {
               items.addElement(new MenuItem("Tắt rảnh tay", new ChatToggleAction(3)));
            } else {
               items.addElement(new MenuItem("Bật rảnh tay", new ChatToggleAction(4)));
            }
         }

         items.addElement(new MenuItem("Reset bộ đếm", new ChatToggleAction(5)));
         items.addElement(new MenuItem("Chat thế giới", new ChatToggleAction(6)));
         // the messages, with the count of those that came while the chat room was closed
         items.addElement(new MenuItem(BaseScreen.refreshCount > 0 ? "Tin nhắn (" + BaseScreen.refreshCount + ")" : "Tin nhắn", new ChatToggleAction(7)));
         items.addElement(TipRotator.running ? new MenuItem("Tắt " + Messages.autoChatTexts[0][0].toLowerCase(), new TipRotator(false))
               : new MenuItem(Messages.autoChatTexts[0][0], new TipRotator(true)));
         items.addElement(new MenuItem(Messages.autoChatTexts[0][2], new ChatToggleAction(8)));
         MenuManager.getInstance().show(items, 2);
         return;
      case 1:
         SoundState.chatOn = false;
         SoundState.save();
         return;
      case 2:
         SoundState.chatOn = true;
         SoundState.save();
         return;
      case 3:
         SoundState.handOn = false;
         SoundState.save();
         return;
      case 4:
         SoundState.handOn = true;
         SoundState.save();
         return;
      case 6:
         ChatController.openWorldChat();
         return;
      case 7:
         ChatRoom.getInstance().showScreen(GameEngine.screen);
         return;
      case 8:
         // The auto chat lines, "/n" between two lines, kept in record "auto chat" (TipRotator reads it).
         String saved = GameUtils.loadString(Messages.autoChatTexts[0][0].toLowerCase());
         autoChatInput = new ChatInput();
         autoChatInput.maxLength = 500;
         // When nothing has been saved yet, the form starts from a default text in Messages.
         autoChatInput.setText(saved != null ? saved : Messages.autoChatTexts[0][5]);
         FormFactory.getInstance().createForm(new ChatInput[] { autoChatInput }, Messages.autoChatTexts[0][1],
               new String[][] { { Messages.autoChatTexts[0][2] } }, new MenuItem(DialogType.OK, new ChatToggleAction(9)));
         GameEngine.pendingForm = FormFactory.getInstance();
         return;
      case 9:
         // Uses the input created by case 8; after clears sets it to null, this case has no input
         // to read until case 8 runs again.
         GameUtils.saveString(Messages.autoChatTexts[0][0].toLowerCase(), autoChatInput.value);
         GameEngine.pendingForm = null;
         PetAutoRunner.notifyMessage(Messages.autoChatTexts[0][9]);
         return;
      // The last case has no return and simply ends the switch after zeroing the counters.
      case 5:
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
      autoChatInput = null;
   }
}
