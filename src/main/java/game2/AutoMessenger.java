/*
 * Posts chat messages from a background thread, one per minute, going back to the first after the
 * last. run3 on an enabled instance starts a worker only while the shared running flag is clear.
 * Calling run3 on a disabled instance clears the flag, so any live worker leaves its loop on its
 * next pass. The messages come from a stored string split on "/n", or from a built-in default.
 */
package game2;

public final class AutoMessenger implements Runnable, Task
{
  private final boolean enabled;
  private static volatile boolean running;
  /**
   * The loop also checks that it is still the current worker, so a worker that has been replaced
   * exits even while running stays true.
   */
  private static volatile Thread worker;

  public AutoMessenger(boolean flag)
  {
    enabled = flag;
  }

  @Override
  public final void run3()
  {
    if (!enabled)
    {
      running = false;
      return;
    }
    else if (running)
    {
      return;
    }
    running = true;
    Thread t = new Thread(this);
    worker = t;
    t.start();
  }

  @Override
  public final void run()
  {
    String as[] = null;
    String s;
    // A missing or empty stored string falls back to the default list.
    if ((s = GameUtil.loadString(FarmStrings.autoChatStrings[0][0].toLowerCase())) != null && s.length() > 0)
    {
      as = StringDecoder.split(s, "/n");
    }
    else
    {
      as = StringDecoder.split(FarmStrings.autoChatStrings[0][5], "/n");
    }
    // Cycle through the messages, one per minute
    for (int i = 0; running && worker == Thread.currentThread();)
    {
      if (!Flags.paused)
      {
        if (i >= as.length)
        {
          i = 0;
        }
        ChatSender.getInstance().send(as[i++]);
      }
      // The sleep also runs while paused, so the paused flag is checked again each minute and the
      // message index does not move.
      StringDecoder.sleep(60000);
    }
  }

  static
  {
    Static.regClass(34);
    cinitclone();
  }

  public static void cinitclone()
  {
    running = false;
  }

  public static void clears() {
    running = false;
  }
}
