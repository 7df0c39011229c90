package game;

public final class SoundLoop implements Runnable, Action {
  private static boolean running;
  /** The thread whose loop is current; a loop from an earlier start ends when it wakes. */
  private static volatile Thread current;
  private final boolean enabled;

  static {
    Static.regClass(34);
    cinitclone();
  }

  public SoundLoop(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void run2() {
    if (!enabled) {
      running = false;
      return;
    }
    if (running) return;
    running = true;
    current = new Thread(this);
    current.start();
  }

  @Override
  public final void run() {
    String script = GameUtil.loadText(FarmStrings.autoChatMenu[0][0].toLowerCase());
    String[] lines;
    if (script == null || script.length() <= 0) lines = StringUtil.split(FarmStrings.autoChatMenu[0][5], "/n");
    else lines = StringUtil.split(script, "/n");
    int idx = 0;
    // Sends the next script line once a minute, cycling through the lines.
    while (running && Thread.currentThread() == current) {
      if (!NetworkSender.paused) {
        if (idx >= lines.length) idx = 0;
        ChatSender.getInstance().sendMessage(lines[idx]);
        ++idx;
      }
      StringUtil.sleep(60000);
    }
  }

  public static void cinitclone() {
    running = false;
  }

  public static void clears() {
    running = false;
  }
}
