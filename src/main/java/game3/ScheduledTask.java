/*
 * Posts chat lines from a background thread, one per minute. show with true starts a thread unless
 * the running flag is already set. show with false clears the flag, and the loop ends after its
 * current sleep. The lines come from a saved string split on "/n", with a built-in text used when
 * nothing is saved, and after the last line the index wraps back to the first.
 */
package game3;

public final class ScheduledTask implements Runnable, Showable {
   private static boolean running;
   /** The thread whose loop is current; a loop from an earlier start ends when it wakes. */
   private static volatile Thread current;
   private final boolean enabled;

   static {
      Static.regClass(34);
      initStatics();
   }

   public ScheduledTask(boolean enabled) {
      this.enabled = enabled;
   }

   public final void show() {
      if (!this.enabled) {
         running = false;
      } else {
         if (running) {
            return;
         }

         running = true;
         current = new Thread(this);
         current.start();
      }

   }

   public final void run() {
      String saved;
      String[] lines;
      if ((saved = GameUtils.loadString(UiStrings.autoChatTexts[0][0].toLowerCase())) != null && saved.length() > 0) {
         lines = StringUtil.split(saved, "/n");
      } else {
         lines = StringUtil.split(UiStrings.autoChatTexts[0][5], "/n");
      }

      int index = 0;

      // sends the lines in turn, one per minute
      while(running && Thread.currentThread() == current) {
         // While NetSender is disabled the loop still sleeps, but it neither sends nor advances.
         if (!NetSender.disabled) {
            if (index >= lines.length) {
               index = 0;
            }

            ChatSender.getInstance().sendText(lines[index]);
            ++index;
         }

         StringUtil.sleep(60000);
      }

   }

   public static void initStatics() {
      running = false;
   }

   public static void clearStatics() {
      running = false;
   }
}
