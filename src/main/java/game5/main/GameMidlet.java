package game5.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import game5.CharacterInfo;
import game5.ChatSender;
import game5.LoginScreen;
import game5.PlayerStats;
import game5.StartScreen;
import game5.Static;

// The MIDlet: shows the title screen, then the game screen (GameEngine.mainScreen).
public class GameMidlet extends MIDlet {
    public static GameMidlet midlet;
    // the player's own figure on the map, whose world and map the game is in
    public static CharacterInfo player;
    public static PlayerStats localBonus;
    public static Session session;
    public static Room current;
    // 8 after logging out (ResetAction); NetworkSender checks for 9 and 11
    public static int state;
    public static String resourceKey;
    public static String textOne;
    public static String textPath;
    public static String label;
    public static byte slot;

    // background tasks running game work; counted up and down around each tick
    public int busyCount;

    public GameMidlet() {
        midlet = this;
    }

    protected void startApp() {
        if (GameEngine.mainScreen == null) {
            GameEngine.mainScreen = new GameEngine();
            Display.getDisplay(this).setCurrent(new StartScreen());
            // the game screen opens on the login
            LoginScreen.open();
            // the pet bot thread: reads the notice page before the login, then runs its loop
            game5.PetAutoRunner.getInstance().start();
        }
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public static void showMessage(String text) {
        GameEngine.showMessage(text);
    }

    /** A private message to the named player. */
    public static void sendMessage(String to, String text) {
        ChatSender.getInstance().sendMessage(to, "", text);
    }

    public static void cinitclone() {
        player = new CharacterInfo();
        localBonus = new PlayerStats();
        session = new Session();
        current = new Room();
        state = 0;
        resourceKey = null;
        textOne = null;
        textPath = null;
        label = null;
        slot = 0;
    }

    public static void clears() {
        midlet = null;
        player = null;
        localBonus = null;
        session = null;
        current = null;
        state = 0;
        resourceKey = null;
        textOne = null;
        textPath = null;
        label = null;
        slot = 0;
    }

    static {
        Static.regClass(99);
        cinitclone();
    }

    /** The account's session: login check values, balances and fakes. */
    public static final class Session {
        public String id;
        public String timestamp;
        public String expected;
        public String first;
        public String second;
        public String third;
        public String primary = "";
        public String primaryExpected;
        public String secondary = "";
        public String secondaryExpected;
        public int[] balances = new int[3];
        /** Fake star, clan logo and ring shown for the player (-1: none). */
        public int[] fakes = {-1, -1, -1};
        public int facing;
    }

    /** The chat room the player is in. */
    public static final class Room {
        public int roomId;
    }
}
