/*
 * Posts a cycle of chat lines, one per minute, from a background thread. run4 on an instance built
 * with true starts one loop unless running is already set; an instance built with false clears
 * running, so the loop ends after its current sleep.
 */
package game4;

public final class TipRotator implements Runnable, Action
{
	static
	{
		Static.regClass(34);
		cinitclone();
	}

   private static boolean running;
   /** The thread whose loop is current; a loop from an earlier start ends when it wakes. */
   private static volatile Thread current;
   private final boolean enabled;

   public TipRotator(boolean signal)
   {
      enabled = signal;
   }
   public final void run4()
   {
      if (!enabled)
      {
         TipRotator.running = false;
         return;
      }
      if (TipRotator.running)
      {
         return;
      }
      TipRotator.running = true;
      current = new Thread(this);
      current.start();
   }
   public final void run()
   {
      String ch;
      // Falls back to the autoChatMenus default when the loaded string is null or empty; either
      // one is split on the two-character text /n.
      String[] tipCommands = !((ch = GameUtil.loadString(UiStrings.autoChatMenus[0][0].toLowerCase())) != null && ch.length() > 0) ? ThreadUtil.split(UiStrings.autoChatMenus[0][5], "/n") : ThreadUtil.split(ch, "/n");
      int n = 0;
      while (TipRotator.running && Thread.currentThread() == current)
      {
         if (!Encoder.busy) {
			if (n >= tipCommands.length)
			{
				n = 0;
			}
            ChatSender.getInstance().sendText(tipCommands[n]);
            ++n;
         }
         ThreadUtil.sleep(60000);
      }
   }

	public static void cinitclone()
	{
		running = false;
	}
	public static void clears()
	{
		running = false;
	}
}
