// Shared auto-send state: the pending code, how often and how fast to send it, and the keyword lists.
package game5;

import java.util.Random;

public final class AppState
{

    public static void cinitclone()
    {
        random = new Random();
        codes = new int[0];
        pending = false;
        enabled = true;
        specialEnabled = true;
        counter = 0;
        delayMs = 1200L;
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

    /**
     * The helper entries of the map the player is in, put first in the root menu: 23 the counter form,
     * 58 the witch quiz answer, 6 the two quiz answers, 9 the code spin, 17 the map hops; 13-16 the fishing cast; 1 the park's menu.
     */
    public static void insertMenuItems(java.util.Vector items)
    {
        // the fishing maps (13-16): a cast at the water where the player stands opens the fishing scene
        if(AALbot.state >= 13 && AALbot.state <= 16)
            items.insertElementAt(new MenuItem("Câu cá", SentenceScene.getInstance()), 0);
        if(AALbot.state == 1)
            items.insertElementAt(new MenuItem("Công viên", new ParkMenu()), 0);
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

    public static void clears()
    {
        random = null;
        strings = null;
        codes = null;
        pendingCode = 0;
        pending = false;
        enabled = false;
        specialEnabled = false;
        counter = 0;
        keywords = null;
        delayMs = 0L;
    }

    static 
    {
        Static.regClass(131);
        cinitclone();
    }

    public static Random random;
    public static String strings[];
    public static int codes[];
    public static short pendingCode;
    public static boolean pending;
    public static boolean enabled;
    public static boolean specialEnabled;
    public static int counter;
    public static String keywords[];
    public static long delayMs;

}
