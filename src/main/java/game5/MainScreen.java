// MainScreen: the game-room screen and its shared state (players, teams, stage, timing) read by the room packets.
package game5;

import java.util.Vector;

public class MainScreen extends BaseScreen {
    /** The room screen now in use. */
    public static MainScreen instance;
    /** Screen "back to main" returns to: the map (MapScreen sets it when it is made). */
    public static BaseScreen HOME;
    /** The playing screen (speech bubbles use map coordinates there). */
    public static MainScreen playScreen;
    /** Screen whose tab bar auto play switches. */
    public static MainScreen tabs;
    /** CharacterInfo of every player in the room, by seat. */
    public static Vector entries;
    public static int localTeam;
    /** The room screen is on view. */
    public static boolean visible;
    public static boolean started;
    public static boolean finished;
    public static int stage;
    public static long startTime;
    /** Room and table the packets must carry (-1 = not fixed yet). */
    private static int roomId;
    private static int tableId;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        HOME = instance = playScreen = tabs = null;
        entries = new Vector();
        localTeam = 0;
        visible = started = finished = false;
        stage = 0;
        startTime = 0L;
        roomId = tableId = -1;
    }

    public static void clears() {
        HOME = instance = playScreen = tabs = null;
        entries = null;
        localTeam = 0;
        visible = started = finished = false;
        stage = 0;
        startTime = 0L;
        roomId = tableId = 0;
    }

    /** A room packet is taken only for the room and table this screen is in (the first packet fixes them). */
    public static boolean validate(byte room, byte table) {
        if (roomId == -1) {
            roomId = room;
            tableId = table;
        }
        return room == roomId && table == tableId;
    }

    /** Forgets the running stage before a new one starts. */
    public static void resetState() {
        started = false;
        finished = false;
        stage = 0;
        startTime = 0L;
    }

    /** Lays the current room screen out again. */
    public static void refreshScreen() {
        if (instance != null) {
            instance.refresh();
        }
    }

    /** Sets this screen as the room screen. */
    public void onEnter() {
        super.onEnter();
        instance = this;
        visible = true;
    }

    public void onExit() {
        visible = false;
        roomId = tableId = -1;
    }

    public void refresh() {
        this.needsLayout = true;
    }

    public void select(int tab) {
        this.refresh();
    }
}
