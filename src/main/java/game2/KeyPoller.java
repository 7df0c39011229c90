/*
 * Toggles a background loop that every 1.5 seconds draws a random number and, when it equals one
 * of nine target keys, presses that key with a random second argument.
 */
package game2;

public final class KeyPoller implements Runnable, Action {

    public static boolean running;
    private static int[] targetKeys;

    public final void run3() {
        // The loop runs only while this flag is false, so a toggle to false starts a live loop,
        // and a toggle to true stops any running loop after its sleep.
        running = !running;
        new Thread(this).start();
    }

    public final void run() {
        while (!running) {
            for (int i = 0; i < 9; i++) {
                if (GameUtil.randomInt(16) == targetKeys[i]) {
                    KeyDispatcher.getInstance().press(targetKeys[i], GameUtil.randomInt(19));
                    // stop scanning after the first match
                    i = 9;
                }
            }
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void initFields() {
        running = true;
        targetKeys = new int[] { 5, 7, 8, 15, 14, 3, 1, 2, 13 };
    }

    public static void clearFields() {
        running = false;
        targetKeys = null;
    }

    static {
        Static.regClass(6);
        initFields();
    }
}
