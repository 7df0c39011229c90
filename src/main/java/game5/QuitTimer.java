// Time (System.currentTimeMillis) at which the game quits by itself; 0 means never. Set by AutoDiamondForm.
package game5;

public final class QuitTimer implements Runnable {
    public static long quitAt;
    /** True while the watching thread runs. */
    private static boolean watching;

    /** Called from GameTimer.cinitclone(). */
    public static void cinitclone() {
        quitAt = 0L;
    }

    /** Called from GameTimer.clears(). */
    public static void clears() {
        quitAt = 0L;
    }

    /** Starts watching quitAt (once); the program quits when the time comes, unless quitAt was set back to 0. */
    public static synchronized void arm() {
        if (!watching && quitAt != 0L) {
            watching = true;
            new Thread(new QuitTimer()).start();
        }
    }

    public final void run() {
        while (quitAt != 0L && System.currentTimeMillis() < quitAt) {
            PetAutoRunner.sleepQuietly(1000L);
        }
        watching = false;
        if (quitAt != 0L) {
            quitAt = 0L;
            game5.main.GameMidlet.midlet.destroyApp(true);
        }
    }
}
