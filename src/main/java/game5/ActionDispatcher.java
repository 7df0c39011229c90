// The world scene's state: players on screen, the assigned character, pending actions, and the flags the bots read.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class ActionDispatcher {
    private static ActionDispatcher instance;

    /** Player slots on the screen. */
    public static Vector items;
    /** Item action to send once the house is loaded (PacketDispatcher2), -1 when none. */
    public static int pendingAction;
    /** The entry (page owner) the last dispatched action was for. */
    public static ActionOwner pendingEntry;
    /** The pet whose skill the bot uses. */
    public static PetSlot currentSlot;
    /** Id of the screen and of the area shown now, -1 while loading. */
    public static int screen;
    public static int area;
    /** Screen and area to come back to after a level transition. */
    public static int currentState;
    public static int currentMode;
    public static boolean enabled;
    public static boolean autoPlayEnabled;
    public static boolean showCost;
    public static int nextStep;
    public static String storeId;
    public static String textThree;
    public static String[] infoPanel;

    /** The character the server assigned (packet 51) and the one selected (packet 53). */
    public CharacterInfo character;
    public int mode;
    public int[] options = new int[16];
    public int selectedIndex;
    public MenuItem defaultItem;
    public MenuItem currentPage;
    public MenuItem startIndex;
    /** Last result of an action (packets 58/59): kind, player, button, type, value. */
    public int[] lastResult = new int[5];

    static {
        Static.regClass(92);
        cinitclone();
    }

    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    private ActionDispatcher() {
        this.defaultItem = new MenuItem(DialogType.CLOSE, 2);
        this.currentPage = new MenuItem(DialogType.OK, 1);
        this.startIndex = new MenuItem(DialogType.ENTER, 0);
    }

    // ---- packets from the server ----

    public final void setCharacter(CharacterInfo c) {
        this.character = c;
    }

    public static void accept(CharacterInfo c) {
        getInstance().setCharacter(c);
    }

    public final void selectCharacter(int id) {
        for (int i = 0; i < items.size(); i++) {
            PlayerSlot s = (PlayerSlot) items.elementAt(i);
            if (s.player != null && s.player.playerId == id) {
                this.selectedIndex = i;
            }
        }
    }

    public final void send(int kind, int playerId, int button, int type, int value) {
        this.lastResult[0] = kind;
        this.lastResult[1] = playerId;
        this.lastResult[2] = button;
        this.lastResult[3] = type;
        this.lastResult[4] = value;
        PlayerSlot s = find(playerId);
        if (s != null) {
            s.replyId = button;
            s.replyCode = type;
            s.replied = true;
        }
    }

    /** Ready flag of one player (packet 57). */
    public final void setPair(int playerId, byte flag) {
        PlayerSlot s = find(playerId);
        if (s != null) {
            s.flag = flag == 1;
            s.ready = flag == 1;
        }
    }

    public final void setOption(byte option, int value) {
        if (option >= 0 && option < this.options.length) {
            this.options[option] = value;
        }
        if (option == 0) {
            this.mode = value;
        }
    }

    public final void setSlot(int id, int value) {
    }

    private static PlayerSlot find(int playerId) {
        for (int i = 0; i < items.size(); i++) {
            PlayerSlot s = (PlayerSlot) items.elementAt(i);
            if (s.player != null && s.player.playerId == playerId) {
                return s;
            }
        }
        return null;
    }

    // ---- actions ----

    /** Queues the item action sent when the house is ready. */
    public static void setSlot(int itemId) {
        pendingAction = itemId;
    }

    /** Runs the owner's action on the server and remembers its entry. */
    public static void dispatch(ActionOwner owner) {
        if (owner == null) {
            return;
        }
        pendingEntry = owner;
        ChatSender.getInstance().sendCommand(owner.code, owner.ownerId);
    }

    /** Says a text in the local chat. */
    public final void dispatch(String text) {
        ChatSender.getInstance().sendChat((byte) 4, text);
    }

    public static void setHealThreshold(int threshold) {
        PetAutoRunner.healThreshold = threshold;
    }

    public static void clearPending() {
        pendingAction = -1;
        pendingEntry = null;
    }

    /** Before a level loads: nothing pending, screen and area unknown until the level reports them. */
    public static void resetPending() {
        clearPending();
        nextStep = 0;
        screen = -1;
        area = -1;
    }

    /** Drops the queued steps of the bots. */
    public static void flush() {
        pendingAction = -1;
        nextStep = 0;
    }

    public static void stopAll() {
        enabled = false;
        autoPlayEnabled = false;
        nextStep = 0;
        currentSlot = null;
    }

    /** Clears the scene: players, pending actions and selection. */
    public static void reset() {
        items.removeAllElements();
        clearPending();
        nextStep = 0;
        if (instance != null) {
            instance.resetState();
        }
    }

    public static void resetAll() {
        stopAll();
        reset();
    }

    /** Keep-alive from the watchdog thread. */
    public static void tick() {
        if (SocketClient.getInstance() != null && SocketClient.getInstance().isConnected()) {
            NetworkSender.getInstance().sendAck();
        }
    }

    public static String describe() {
        return textThree != null ? textThree : "";
    }

    public static String buildInfo() {
        return describe();
    }

    public static String footerLine() {
        return describe();
    }

    // ---- scene ----

    public final void resetState() {
        this.selectedIndex = 0;
    }

    public final void refresh() {
        resetState();
        GameEngine.refresh();
    }

    public final void update() {
        for (int i = 0; i < items.size(); i++) {
            ((PlayerSlot) items.elementAt(i)).tick++;
        }
    }

    /** 2/4 and 8/6 (or up/down) move the selection among the players. */
    public final void onKeyPressed(int keyCode) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        if (keyCode == '2' || keyCode == '4' || keyCode == -1 || keyCode == -3) {
            this.selectedIndex = (this.selectedIndex + n - 1) % n;
        } else if (keyCode == '8' || keyCode == '6' || keyCode == -2 || keyCode == -4) {
            this.selectedIndex = (this.selectedIndex + 1) % n;
        }
        PlayerSlot s = (PlayerSlot) items.elementAt(this.selectedIndex);
        if (s.player != null) {
        }
    }

    /** The players of the slots, at their places in the scene seen by the camera. */
    public final void paint(Graphics g) {
        g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
        for (int i = 0; i < items.size(); i++) {
            PlayerSlot s = (PlayerSlot) items.elementAt(i);
            if (s.player != null && s.visible != 0) {
                s.player.paint(g, s.player.x, s.player.y, i == this.selectedIndex);
            }
        }
        g.translate(Camera.getInstance().x, Camera.getInstance().y);
    }

    public static void cinitclone() {
        items = new Vector();
        pendingAction = -1;
        pendingEntry = null;
        currentSlot = null;
        screen = -1;
        area = -1;
        currentState = 0;
        currentMode = 0;
        enabled = false;
        autoPlayEnabled = false;
        showCost = false;
        nextStep = 0;
        storeId = "";
    }

    public static void clears() {
        instance = null;
        items = null;
        pendingAction = 0;
        pendingEntry = null;
        currentSlot = null;
        screen = 0;
        area = 0;
        currentState = 0;
        currentMode = 0;
        enabled = false;
        autoPlayEnabled = false;
        showCost = false;
        nextStep = 0;
        storeId = null;
        textThree = null;
        infoPanel = null;
    }
}
