/*
 * Action that starts or stops a background loop that sends one line through ChatSender per minute.
 * Lines come from a text loaded by GameUtil and split on the marker "/n". A built-in message is
 * used when the load returns nothing or an empty string. The index wraps so the lines cycle; ticks
 * while Notifier2.paused is set send nothing but still sleep.
 */
package game6;

public final class TipRotator implements Runnable, Action
{
    private static boolean running;
    /** The thread whose loop is current; a loop from an earlier start ends when it wakes. */
    private static volatile Thread current;
    private final boolean enabled;
    
    static {
        Static.regClass(34);
        cinitclone();
    }
    
    public TipRotator(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void run6() {
        // Stopping only clears the flag, so a running loop notices after its current sleep of up
        // to a minute.
        if (!this.enabled) {
            TipRotator.running = false;
            return;
        }
        if (TipRotator.running) {
            return;
        }
        TipRotator.running = true;
        TipRotator.current = new Thread(this);
        TipRotator.current.start();
    }
    
    public final void run() {
        String[] array;
        final String s = GameUtil.loadText(Messages.autoChatTexts[0][0].toLowerCase());
        if (s != null && s.length() > 0) {
            array = ThreadUtil.split(s, "/n");
        }
        else {
            array = ThreadUtil.split(Messages.autoChatTexts[0][5], "/n");
        }
        int i = 0;
        while (TipRotator.running && Thread.currentThread() == TipRotator.current) {
            if (!Notifier2.paused) {
                if (i >= array.length) {
                    i = 0;
                }
                ChatSender.getInstance().send(array[i]);
                ++i;
            }
            ThreadUtil.sleep(60000);
        }
    }
    
    public static void cinitclone() {
        TipRotator.running = false;
    }
    
    public static void clears() {
        TipRotator.running = false;
    }
}
