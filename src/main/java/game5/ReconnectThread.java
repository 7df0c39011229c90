/*
 * Watches for a silent connection and reconnects. run wakes once a second and measures the time
 * since the last touch(). From 3 seconds it shows a countdown, and past 6 seconds it closes the
 * connection. It then waits up to 3 seconds for Board.status to reach -1 before starting a
 * ConnectTask and ending. running and lastActivity are static, so they are shared by all threads,
 * and clearing running stops the loop at its next check.
 */
package game5;

import game5.main.GameEngine;

public final class ReconnectThread implements Runnable {

    public static boolean running = false;
    /**
     * A value of 0 makes the elapsed time huge, so without a touch() the first check already
     * closes the connection.
     */
    private static long lastActivity = 0L;
    final String host;
    final String port;

    public static void clears() {
        running = false;
        lastActivity = 0L;
    }

    /** Called for every frame received: the idle clock restarts. */
    static void touch() {
        lastActivity = System.currentTimeMillis();
    }

    public ReconnectThread(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public final void run() {
        running = true;

        while (running) {
            GameLoop.pause(1000);
            long elapsed;
            // Countdown example: an elapsed time of 4500 ms shows 6 - 4 = 2 seconds.
            if ((elapsed = System.currentTimeMillis() - lastActivity) >= 3000L) {
                if (elapsed > 6000L) {
                    Constants.get().closeConnection();
                    GameEngine.showMessage("Đang kết nối lại");
                    long start = System.currentTimeMillis();

                    // wait up to three seconds for the connection to drop before reconnecting
                    do {
                        GameLoop.pause(100);
                        // Once Board.status reads -1, the watcher stops itself and pauses 1 s. It
                        // then executes a fresh ConnectTask(true) and the thread ends.
                        if (Board.status == -1) {
                            running = false;
                            GameLoop.pause(1000);
                            new ConnectTask(true).execute();
                            return;
                        }
                    } while (System.currentTimeMillis() - start <= 3000L);

                    // If the status never reached -1, the idle clock restarts, so another full 6
                    // seconds pass before the next close.
                    lastActivity = System.currentTimeMillis();
                } else {
                    GameEngine.showMessage((new StringBuffer("Tự đăng nhập lại sau ")).append(6L - elapsed / 1000L).append(" giây").toString());
                }
            }
        }

    }

    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Resets both statics to the same values clears() uses.
     */
    public static void cinitclone() {
        lastActivity = 0L;
        running = false;
    }
}
