package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GameHelper
    implements Runnable
{

    public GameHelper()
    {
    }

    public static void cinitclone()
    {
        random = new Random();
        version = "9.4.9";
        ids = new int[0];
        pending = false;
        enabled = true;
        skipSpecial = true;
        counter = 0;
        timeoutMs = 1200L;
    }

    public static GameHelper getInstance()
    {
        if(instance == null)
            return instance = new GameHelper();
        else
            return instance;
    }

    public static void addMenuItems(Vector vector)
    {
        if(AALbot.stage == 23)
        {
            vector.insertElementAt(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), new MenuCommand(39)), 0);
            return;
        }
        if(AALbot.stage == 58)
        {
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!PetBotThread.chatReplyEnabled ? MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) : MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.append(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.toString(), new MenuActionTask(78)), 0);
            return;
        }
        if(AALbot.stage == 6)
        {
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!MenuToggles.musicOn ? MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) : MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.append(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.toString(), new MenuActionTask(15)), 0);
            vector.insertElementAt(new MenuItem((new StringBuffer()).append(!MenuToggles.soundOn ? MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) : MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.append(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.toString(), new MenuActionTask(14)), 0);
            return;
        }
        if(AALbot.stage == 9)
        {
            vector.insertElementAt(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), new MenuCommand(33)), 0);
            return;
        }
        if(AALbot.stage == 17)
            vector.insertElementAt(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), new MenuCommand(35)), 0);
    }

    public final void run()
    {
        try
        {
            PetBotThread.sleepQuietly(1000L);
            while(true)
            {
                PetBotThread.getInstance();
                PetBotThread.handleSpecial();
                if(PetBotThread.autoUseSkills)
                {
                    PetBotThread.getInstance();
                    PetBotThread.useSkills();
                }
                PetBotThread.sleepQuietly(500L);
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
            if(i == GameMidlet.midlet.eventId && MessageHandler.paused)
            {
                for(int k = 0; k < vector.size(); k++)
                {
                    EventEntry evententry;
                    if((evententry = (EventEntry)vector.elementAt(k)).type == 1)
                    {
                        if(evententry.name.equals(MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))))
                        {
                            pending = false;
                            GameCore.showNotice(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                            GameCore.showFloatingText(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")), GameMidlet.midlet.hintX, GameMidlet.midlet.hintY - 50, 1, -1);
                            Encoder.send(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                            EventRouter.getInstance().dispatchEvent(i, j, vector);
                            return;
                        }
                        int l = evententry.code;
                        if(enabled)
                        {
                            if(l != 445 && l != 446 || !skipSpecial)
                                AccountManager.getInstance().sendCommand(l, 1);
                            else
                                Encoder.send(TextCodec.bytesToUtf8(TextCodec.decodeDataUrl(TextCodec.decode(""))));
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
        if(MessageHandler.paused && AALbot.stage == 9)
        {
            pendingCode = word0;
            pending = true;
            (new Thread(new AutoTask(1))).start();
        } else
        {
            AccountManager.getInstance().sendCommand(word0, i);
            if(MessageHandler.paused && AALbot.stage != 9)
                GameCore.showHint(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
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
        GameCore.headerFont.drawText(g, TextCodec.bytesToUtf8(TextCodec.decodeDataUrl(TextCodec.decode(TextCodec.hexDecode("")))), 2, 0, 0);
        String s = (new StringBuffer()).append(formatMillis(GameMidlet.midlet.times[0])).append(MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))).append(formatMillis(GameMidlet.midlet.times[2])).append(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
.toString();
        GameCore.headerFont.drawText(g, s, 2, 13, 0);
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
        ids = null;
        pendingCode = 0;
        pending = false;
        enabled = false;
        skipSpecial = false;
        counter = 0;
        labels = null;
        labelList = null;
        timeoutMs = 0L;
    }

    static 
    {
        Static.regClass(131);
        cinitclone();
    }

    public static Random random;
    private static GameHelper instance;
    public static String strings[];
    public static String version;
    public static int ids[];
    public static short pendingCode;
    public static boolean pending;
    public static boolean enabled;
    public static boolean skipSpecial;
    public static int counter;
    public static String labels[];
    public static String labelList[];
    public static long timeoutMs;

}
