// Shared auto-send state: the pending code, how often and how fast to send it, and the keyword lists.
package game5;

import java.util.Random;

public final class AppState
{

    public AppState()
    {
    }

    public static void cinitclone()
    {
        random = new Random();
        version = "9.4.9";
        codes = new int[0];
        pending = false;
        enabled = true;
        specialEnabled = true;
        counter = 0;
        delayMs = 1200L;
    }

    public static AppState getInstance()
    {
        if(instance == null)
            return instance = new AppState();
        else
            return instance;
    }

    public static void sendCommand(short word0, int i)
    {
        // the spin draws from the codes the server gave; without them the entry is sent as it is
        if(WatchdogThread.toggled && AALbot.state == 9 && codes.length > 0)
        {
            pendingCode = word0;
            pending = true;
            (new Thread(new AutoActionTask(1))).start();
        } else
        {
            ChatSender.getInstance().sendCommand(word0, i);
        }
    }

    public static void init()
    {
    }

    /**
     * The helper entries of the map the player is in, put first in the root menu: 23 the counter form,
     * 58 the witch quiz answer, 6 the two quiz answers, 9 the code spin, 17 the map hops; 13-16 the fishing cast.
     */
    public static void insertMenuItems(java.util.Vector items)
    {
        // the fishing maps (13-16): a cast at the water where the player stands opens the fishing scene
        if(AALbot.state >= 13 && AALbot.state <= 16)
            items.insertElementAt(new MenuItem("Câu cá", SentenceScene.getInstance()), 0);
        if(AALbot.state == 23)
            items.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(39)), 0);
        else
        if(AALbot.state == 58)
            items.insertElementAt(new MenuItem((PetAutoRunner.chatEnabled ? "Tắt" : "Bật") + " auto trả lời phù thủy", new MenuActionHandler(78)), 0);
        else
        if(AALbot.state == 6)
        {
            items.insertElementAt(new MenuItem((AutoSettings.autoHelpReply ? "Tắt" : "Bật") + " auto hỗ trợ trả lời Anh-Việt", new MenuActionHandler(15)), 0);
            items.insertElementAt(new MenuItem((AutoSettings.autoReply ? "Tắt" : "Bật") + " auto trả lời Anh-Việt", new MenuActionHandler(14)), 0);
        } else
        if(AALbot.state == 9)
            items.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(33)), 0);
        else
        if(AALbot.state == 17)
            items.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(35)), 0);
    }

    public static boolean containsIgnoreCase(String s, String as[])
    {
        for(int i = 0; i < as.length; i++)
            if(s.toLowerCase().equals(as[i]))
                return true;

        return false;
    }

    // Formats a number with '.' between groups of three digits
    public static String formatMillis(int i)
    {
        String s = "";
        int j = i / 1000 + 1;
        for(int k = 0; k < j; k++)
        {
            if(i < 1000)
            {
                s = (new StringBuffer()).append(i).append(s).toString();
                break;
            }
            int l = i % 1000;
            if(l == 0)
                s = (".000").concat(String.valueOf(s));
            else
            if(l < 10)
                s = (new StringBuffer()).append(".00").append(l).append(s).toString();
            else
            if(l < 100)
                s = (new StringBuffer()).append(".0").append(l).append(s).toString();
            else
                s = (new StringBuffer()).append(".").append(l).append(s).toString();
            i /= 1000;
        }

        return s;
    }

    public static void clears()
    {
        random = null;
        instance = null;
        strings = null;
        version = null;
        codes = null;
        pendingCode = 0;
        pending = false;
        enabled = false;
        specialEnabled = false;
        counter = 0;
        labels = null;
        keywords = null;
        delayMs = 0L;
    }

    static 
    {
        Static.regClass(131);
        cinitclone();
    }

    public static Random random;
    private static AppState instance;
    public static String strings[];
    public static String version;
    public static int codes[];
    public static short pendingCode;
    public static boolean pending;
    public static boolean enabled;
    public static boolean specialEnabled;
    public static int counter;
    public static String labels[];
    public static String keywords[];
    public static long delayMs;

}
