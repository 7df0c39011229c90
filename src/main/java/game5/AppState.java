package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class AppState
    implements Runnable
{

    public AppState()
    {
    }

    public static void cinitclone()
    {
        random = new Random();
        version = "9.4.9";
        codes = new int[0];
        // the word lists (MenuCommand(1) adds to 1 what 3 does not hold) start empty, as codes do
        strings = new String[] {"", "", "", ""};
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

    public static void insertMenuItems(Vector vector)
    {
        // the fishing maps (13-16): a cast at the water where the player stands opens the fishing scene
        if(AALbot.state >= 13 && AALbot.state <= 16)
            vector.insertElementAt(new MenuItem("Câu cá", SentenceScene.getInstance()), 0);
        if(AALbot.state == 1)
            vector.insertElementAt(new MenuItem("Công viên", new ParkMenu()), 0);
        if(AALbot.state == 23)
        {
            vector.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(39)), 0);
            return;
        }
        if(AALbot.state == 58)
        {
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!PetAutoRunner.chatEnabled ? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")) : WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.toString(), new MenuActionHandler(78)), 0);
            return;
        }
        if(AALbot.state == 6)
        {
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!AutoSettings.autoHelpReply ? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")) : WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.toString(), new MenuActionHandler(15)), 0);
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!AutoSettings.autoReply ? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")) : WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.toString(), new MenuActionHandler(14)), 0);
            return;
        }
        if(AALbot.state == 9)
        {
            vector.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(33)), 0);
            return;
        }
        if(AALbot.state == 17)
            vector.insertElementAt(new MenuItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(35)), 0);
    }

    public final void run()
    {
        try
        {
            PetAutoRunner.sleepQuietly(1000L);
            while(true)
            {
                PetAutoRunner.getInstance();
                PetAutoRunner.handleRetry();
                if(PetAutoRunner.healEnabled)
                {
                    PetAutoRunner.getInstance();
                    PetAutoRunner.feedPets();
                }
                PetAutoRunner.sleepQuietly(500L);
            }
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public static void dispatchEvent(int i, int j, Vector vector)
    {
        try
        {
            if(i == GameMidlet.player.playerId && WatchdogThread.toggled)
            {
                for(int k = 0; k < vector.size(); k++)
                {
                    EventEntry evententry;
                    if((evententry = (EventEntry)vector.elementAt(k)).type == 1)
                    {
                        if(evententry.name.equals(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))))
                        {
                            pending = false;
                            GameEngine.showNotice(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));
                            GameEngine.showFloatingText(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), GameMidlet.player.posX, GameMidlet.player.posY - 50, 1, -1);
                            Uploader.send(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));
                            EventRouter.getInstance().dispatchEvent(i, j, vector);
                            return;
                        }
                        int l = evententry.code;
                        if(enabled)
                        {
                            if(l != 445 && l != 446 || !specialEnabled)
                                ChatSender.getInstance().sendCommand(l, 1);
                            else
                                Uploader.send(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(""))));
                        }
                    }
                }
            }
            EventRouter.getInstance().dispatchEvent(i, j, vector);
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public static void sendCommand(short word0, int i)
    {
        if(WatchdogThread.toggled && AALbot.state == 9)
        {
            pendingCode = word0;
            pending = true;
            (new Thread(new AutoActionTask(1))).start();
        } else
        {
            ChatSender.getInstance().sendCommand(word0, i);
            if(WatchdogThread.toggled && AALbot.state != 9)
                GameEngine.showHint(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));
        }
    }

    public static void init()
    {
    }

    public static boolean containsIgnoreCase(String s, String as[])
    {
        for(int i = 0; i < as.length; i++)
            if(s.toLowerCase().equals(as[i]))
                return true;

        return false;
    }

    public static void paintHeader(Graphics g)
    {
        GameEngine.font.drawText(g, Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("")))), 2, 0, 0);
        String s = (new StringBuffer()).append(formatMillis(GameMidlet.session.balances[0])).append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64(""))).append(formatMillis(GameMidlet.session.balances[2])).append(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))
.toString();
        GameEngine.font.drawText(g, s, 2, 13, 0);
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
