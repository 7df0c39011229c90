/*
 * A background watchdog that checks once a second how long ago lastActivityTime was set and drives
 * reconnect status messages. Under 3 seconds nothing happens, from 3 to 6 seconds a countdown is
 * shown, and above 6 seconds the connection is closed and GameWorld.connectionState is polled
 * every 100 ms for up to 3 seconds. Seeing -1 stops the loop and starts FarmSettings(true);
 * otherwise the timer restarts. Clearing running, as clears() does, ends the loop at its next
 * check.
 */
package game6;

import game6.main.GameMain;

public final class ReconnectTask implements Runnable
{

    /**
     * Private and only set here, so it starts at 0 and the first check finds a huge gap, going
     * straight to the reconnect path.
     */
    private static long lastActivityTime = 0L;
    final String username;
    final String password;
    public static boolean running;

    public static void cinitclone()
    {
        lastActivityTime = 0L;
        running = false;
    }

    public ReconnectTask(String u, String p)
    {
        this.username = u;
        this.password = p;
    }

    public final void run()
    {
        running = true;
        do
        {
            if(!running)
                break;
            ThreadUtil.sleep(1000);
            long l;
            if((l = System.currentTimeMillis() - lastActivityTime) < 3000L)
                continue;
            if(l > 6000L)
            {
                StateSaver.getInstance().closeConnection();
                GameMain.showStatus("\u0110ang k\u1EBFt n\u1ED1i l\u1EA1i");
                l = System.currentTimeMillis();
                do
                {
                    ThreadUtil.sleep(100);
                    if(GameWorld.connectionState == -1)
                    {
                        running = false;
                        ThreadUtil.sleep(1000);
                        (new FarmSettings(true)).start();
                        return;
                    }
                } while(System.currentTimeMillis() - l <= 3000L);
                lastActivityTime = System.currentTimeMillis();
            } else
            {
                // Countdown in whole seconds: l = 4200 gives 6 - 4 = 2.
                GameMain.showStatus((new StringBuffer("T\u1EF1 \u0111\u0103ng nh\u1EADp l\u1EA1i sau ")).append(6L - l / 1000L).append(" gi\u00E2y").toString());
            }
        } while(true);
    }

    public static void clears()
    {
        running = false;
        lastActivityTime = 0L;
    }

    static 
    {
        Static.regClass(111);
        cinitclone();
    }
}
