/*
 * Shows one line of text every 60 seconds on a background thread. run5(true) starts a thread
 * unless one is already running, and run5(false) clears running so the loop ends when it next
 * wakes. The lines come from a stored string split on "/n", or from a built-in text when that
 * string is missing or empty.
 */
package game5;

public final class TipRotator implements Runnable, Action {
   public static boolean running;
   /** The thread whose loop is current; a loop from an earlier start ends when it wakes. */
   private static volatile Thread current;
   private final boolean enabled;

   public TipRotator(boolean enabled) {
      this.enabled = enabled;
   }

   public final void run5() {
      if (!this.enabled) {
         running = false;
      } else if (!running) {
         running = true;
         current = new Thread(this);
         current.start();
      }
   }

   public final void run() {
      String text = GameUtils
            .loadString(Messages.autoChatTexts[0][0].toLowerCase());
      String[] lines = text != null && text.length() > 0
            ? GameLoop.split(text, "/n")
            : GameLoop.split(Messages.autoChatTexts[0][5], "/n");
      int index = 0;

      while (running && Thread.currentThread() == current) {
         if (!Uploader.uploading) {
            // The index wraps to 0 after the last line. While uploading, no line is shown and the
            // index does not advance, but the loop still waits the full minute.
            if (index >= lines.length) {
               index = 0;
            }

            TipDisplay.getInstance().show(lines[index]);
            ++index;
         }

         GameLoop.sleep(60000);
      }
   }

   public static void cinitclone() {
      running = false;
   }

   public static void clears() {
      running = false;
   }

   static {
      Static.regClass(34);
      cinitclone();
   }
}
