// The farm's world state and its drawing helpers: creatures and items on the map, the warehouse lists, the held item and cursor, and the sprite sheets the map draws from.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game5.main.GameEngine;

/**
 * One instance wraps one sprite sheet and draws its frames (draw / render / drawIcon are the
 * same call under the names the menu items use); the singleton (instance, getInstance()) also
 * holds the world's own state: the current tool mode and the view settings.
 */
public final class Renderer {
    /** The map cursor: the tile it is on (col/row as drawn, tileX/tileY as set by actions). */
    public static final class Cursor {
        public int col;
        public int row;
        public int tileX;
        public int tileY;

        /** Takes over the tile set through tileX/tileY as the drawn one. */
        public final void apply() {
            this.col = this.tileX;
            this.row = this.tileY;
        }
    }

    public static Renderer instance;
    /** Icons over creatures (0 hungry, 1 ripe) and the paint-menu icon sheet. */
    public static Renderer icons;
    public static Renderer painter;

    public static SpriteSheet animalSprites;
    public static SpriteSheet stationSprites;
    public static SpriteSheet iconSprites;
    public static SpriteSheet iconSheet;
    public static Image badgeImage;
    public static Image itemImage;
    public static Image[] statusIcons;

    /** Ids of the local player, of the farm's owner and of the current session / request. */
    public static int localId;
    public static int playerId;
    public static int sessionId;
    public static int requestId;
    /** Pet being fought with (1-based, 0 = none) and the creatures still needing care. */
    public static short activePet;
    public static int pendingCount;
    public static int selectedTargetId;
    /** Item held in hand (-1 = none) and the frame of iconSprites that shows it. */
    public static int selectedItem;
    public static int selectedFrame;
    /** Number of cells across the spawn area. */
    public static int zoneCount;
    public static Waypoint spawnArea;
    public static Cursor cursor;
    public static Creature selectedUnit;

    /** View settings applied by render(x, y, width, height, scale, alpha, flags). */
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int scale;
    public static int alpha;
    public static int flags;

    /** The farm's creatures (Creature). */
    public static Vector creatures;
    /** Items and decorations placed on the map (MapEntry); the inventory (ItemEntry). */
    public static Vector items;
    public static Vector decorations;
    public static Vector inventory;
    /** Stat items (ItemEntry, ids 100 and up), warehouse goods (ItemEntry) and item definitions (ItemDrawer). */
    public static Vector units;
    public static Vector owned;
    public static Vector drawers;
    /** Cells of the tools tab, built by prepare(). */
    public static Vector layers;
    /** Particles of each kind of sparkle. */
    public static Vector[] particleLists;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        instance = null;
        icons = new Renderer(new SpriteSheet(null, 16, 16));
        painter = new Renderer(new SpriteSheet(null, 24, 24));
        animalSprites = new SpriteSheet(null, 24, 24);
        stationSprites = new SpriteSheet(null, 24, 24);
        iconSprites = new SpriteSheet(null, 24, 24);
        iconSheet = new SpriteSheet(null, 8, 8);
        badgeImage = blank();
        itemImage = blank();
        statusIcons = new Image[] { badgeImage, badgeImage };
        localId = playerId = sessionId = requestId = 0;
        activePet = 0;
        pendingCount = 0;
        selectedTargetId = -1;
        selectedItem = -1;
        selectedFrame = 0;
        zoneCount = 8;
        spawnArea = new Waypoint(0, 0);
        cursor = new Cursor();
        selectedUnit = null;
        x = y = width = height = alpha = flags = 0;
        scale = 1;
        creatures = new Vector();
        items = new Vector();
        decorations = new Vector();
        inventory = new Vector();
        units = new Vector();
        owned = new Vector();
        drawers = new Vector();
        layers = new Vector();
        particleLists = new Vector[] { new Vector(), new Vector(), new Vector() };
        farmLoaded = false;
    }

    public static void clears() {
        instance = icons = painter = null;
        animalSprites = stationSprites = iconSprites = iconSheet = null;
        badgeImage = itemImage = null;
        statusIcons = null;
        localId = playerId = sessionId = requestId = 0;
        activePet = 0;
        pendingCount = selectedTargetId = selectedItem = selectedFrame = zoneCount = 0;
        spawnArea = null;
        cursor = null;
        selectedUnit = null;
        x = y = width = height = scale = alpha = flags = 0;
        creatures = items = decorations = inventory = units = owned = drawers = layers = null;
        particleLists = null;
    }

    /** A 1x1 stand-in until the real picture is loaded; null where no display is there. */
    private static Image blank() {
        try {
            return Image.createImage(1, 1);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Renderer getInstance() {
        if (instance == null) {
            instance = new Renderer(new SpriteSheet(null, 24, 24));
        }
        return instance;
    }

    // ---- one sheet ----

    private final SpriteSheet sheet;
    /** Menu entries of the screen the world shows (the game menu). */
    public Vector menuItems = new Vector();

    public Renderer(SpriteSheet sheet) {
        this.sheet = sheet;
    }

    public final void draw(int frame, int px, int py, int transform, int anchor, Graphics g) {
        this.sheet.drawFrame(frame, px, py, transform, anchor, g);
    }

    public final void render(int frame, int px, int py, int transform, int anchor, Graphics g) {
        draw(frame, px, py, transform, anchor, g);
    }

    public final void drawIcon(int frame, int px, int py, int transform, int anchor, Graphics g) {
        draw(frame, px, py, transform, anchor, g);
    }

    // ---- world state ----

    /** Applies view settings and repaints. */
    public final void render(int vx, int vy, int vw, int vh, int vscale, int valpha, int vflags) {
        x = vx;
        y = vy;
        width = vw;
        height = vh;
        scale = vscale;
        alpha = valpha;
        flags = vflags;
        GameEngine.refresh();
    }

    /** Switches to a tool mode with an item (-1 = empty hand). */
    public final void dispatch(int toolMode, int itemId) {
        selectedItem = itemId;
        setMode(toolMode);
        GameEngine.refresh();
    }

    /** Tool mode 1 (the farm's "Bón phân", farmActionItems[1][1]) uses the held fertiliser on each crop and animal of the farm; the farm's answer ends its progress message. */
    public final void setMode(int toolMode) {
        if (toolMode != 1) {
            return;
        }
        int item = selectedItem;
        Vector list = creatures;
        if (list.isEmpty()) {
            GameEngine.showMessage(Messages.harvestMessages[4]);
            return;
        }
        GameEngine.showMessage(Messages.farmProgressMessages[0][5] + getDrawer(item).name);
        for (int i = 0; i < list.size(); ++i) {
            runItem(this, getDrawer(item), item, (Creature) list.elementAt(i));
        }
    }

    /** Counts the creatures that still need care (state above 0). */
    public final void refreshStatus() {
        int n = 0;
        for (int i = 0; i < creatures.size(); ++i) {
            if (((Creature) creatures.elementAt(i)).state > 0) {
                ++n;
            }
        }
        pendingCount = n;
    }

    /** Holds an inventory entry in the given tool mode. */
    public static void dispatch(ItemEntry entry, int toolMode) {
        getInstance().dispatch(toolMode, entry.id);
    }

    /** Holds the clicked inventory item and goes back to the map. */
    public static void holdItem(ItemEntry entry) {
        selectedItem = entry.id;
        selectedFrame = entry.category;
        GameEngine.clearScreen();
    }

    /** Holds a stat item (111..115) for the next placement and goes back to the map. */
    public static void selectUnit(int unitId) {
        selectedItem = unitId;
        selectedFrame = unitId - 111;
        GameEngine.clearScreen();
    }

    /** Sends the unit to a cell of the spawn area (cells counted row by row). */
    public static void moveTo(Creature unit, int cell) {
        if (unit == null || zoneCount <= 0) {
            return;
        }
        Waypoint target = new Waypoint(spawnArea.x + (cell % zoneCount) * 24, spawnArea.y + (cell / zoneCount) * 24);
        target.index = cell;
        unit.target = target;
    }

    /** Uses the item on a creature. */
    public static void runItem(Renderer owner, ItemDrawer drawer, int itemId, Creature unit) {
        ChatSender.getInstance().sendUse(itemId, unit.index);
        (owner != null ? owner : getInstance()).dispatch(8, -1);
    }

    /** Sends a request with the code at the cursor's tile. */
    public static void send(Renderer owner, byte code, int request) {
        cursor.apply();
        DialogManager.getInstance().sendAt(request, code, cursor.col, cursor.row);
        GameEngine.refresh();
    }

    /** Asks the server for the farm (its reply 121 fills the lists), then shows the storage with what is known. */
    public static void init() {
        prepare();
        new MenuBuilder().run5();
        // asked once the storage is on its way to the screen, which the answer then refreshes
        DialogManager.getInstance().requestFarm();
    }

    // ---- the farm's replies ----

    /** Opcode of the farm state the server sends; of the answer to one sale. */
    public static final int FARM_STATE = 121;
    public static final int SALE_DONE = 122;
    /** Set once a farm state has been received. */
    public static boolean farmLoaded;

    /**
     * Takes the farm's replies (ErrorReporter hands every packet here first); false for other opcodes.
     * 121: int session, int owner, short kinds {short kind, UTF name, int lifetime hours, byte state, short sheet image, byte rows},
     * short shop types {short id, UTF name, int price in coins (0 = paid in gems)},
     * short creatures {int index, byte kind, int elapsed minutes, short health, byte state},
     * short inventory {short id, UTF label, short category, int count}, short stat items {short id, int count},
     * short warehouse {short id, int count}. 122: int index of the creature sold, int price.
     */
    public static boolean handlePacket(Packet packet) {
        try {
            if (packet.id == FARM_STATE) {
                java.io.DataInputStream in = packet.in;
                sessionId = in.readInt();
                playerId = in.readInt();
                Vector kinds = new Vector();
                for (int n = in.readShort(), i = 0; i < n; ++i) {
                    PlayerState state = new PlayerState();
                    state.x = in.readShort();
                    state.text = state.label = in.readUTF();
                    state.score = in.readInt();
                    state.state = in.readByte();
                    // the kind's sprite sheet (one for every level) and its rows
                    state.angles[0] = state.angles[1] = state.angles[2] = in.readShort();
                    state.lives = in.readByte();
                    kinds.addElement(state);
                }
                PetList.playerStates = kinds;
                Animation[] types = new Animation[in.readShort()];
                for (int i = 0; i < types.length; ++i) {
                    types[i] = new Animation(in.readShort(), in.readUTF(), null);
                    types[i].flags[0] = in.readInt();
                }
                PetList.setTypes(types);
                Vector list = new Vector();
                for (int n = in.readShort(), i = 0; i < n; ++i) {
                    int index = in.readInt();
                    Creature creature = new Creature(index, in.readByte());
                    creature.elapsedMinutes = in.readInt();
                    creature.centerX = in.readShort();
                    creature.state = in.readByte();
                    list.addElement(creature);
                }
                creatures = list;
                inventory = readEntries(in, true);
                units = readEntries(in, false);
                owned = readEntries(in, false);
                farmLoaded = true;
                getInstance().refreshStatus();
                // the answer ends the wait shown with the request
                if (GameEngine.activePopup != null && DialogType.WAIT != null && DialogType.WAIT.equals(GameEngine.activePopup.message)) {
                    GameEngine.closeDialog();
                }
                if (GameEngine.activePopup != null && GameEngine.activePopup.message.startsWith(Messages.farmProgressMessages[0][5])) {
                    GameEngine.showMessage(Messages.farmProgressMessages[1][5]);
                }
                // the held seed ran out: "buy more" asks the amount (DelayedSend, by its shop type)
                ItemEntry held = ItemClickAction.chosen;
                if (held != null && findItem(held.id) == null) {
                    ItemClickAction.chosen = null;
                    for (int i = 0; i < PetList.pets.length; ++i) {
                        if (PetList.pets[i].id == held.id) {
                            GameEngine.dialogs.show(Messages.seedWarningMessages[1] + held.label, new DelayedSend(held.id, i), 2);
                        }
                    }
                }
                if (MenuOpener.shopAsked) {
                    MenuOpener.shopAsked = false;
                    new MenuOpener(5).run5();
                }
                // the storage on screen shows the new lists
                if ((GameEngine.currentScreen == GemTimer.timerData || GameEngine.nextScreen == GemTimer.timerData) && GemTimer.timerData != null) {
                    prepare();
                    new MenuBuilder().run5();
                }
                GameEngine.refresh();
                return true;
            }
            if (packet.id == SALE_DONE) {
                int index = packet.in.readInt();
                for (int i = 0; i < creatures.size(); ++i) {
                    if (((Creature) creatures.elementAt(i)).index == index) {
                        creatures.removeElementAt(i);
                        break;
                    }
                }
                RequestState.waitingForReply = false;
                return true;
            }
        } catch (java.io.IOException e) {
            return true;
        }
        return false;
    }

    private static Vector readEntries(java.io.DataInputStream in, boolean labelled) throws java.io.IOException {
        Vector list = new Vector();
        for (int n = in.readShort(), i = 0; i < n; ++i) {
            ItemEntry entry = new ItemEntry();
            entry.id = in.readShort();
            if (labelled) {
                entry.label = in.readUTF();
                entry.category = in.readShort();
            }
            entry.count = in.readInt();
            list.addElement(entry);
        }
        return list;
    }

    public static void refresh() {
        GameEngine.refresh();
    }

    public static void refresh(Renderer owner) {
        GameEngine.refresh();
    }

    // ---- lists and menus ----

    public static Vector getItems() {
        return inventory;
    }

    public static ItemEntry findItem(int id) {
        return ItemEntry.findById(inventory, id);
    }

    public static ItemEntry findStatItem(int id) {
        return ItemEntry.findById(units, id);
    }

    /** Definition of an item; a plain one named by its id when none was received. */
    public static ItemDrawer getDrawer(int id) {
        for (int i = 0; i < drawers.size(); ++i) {
            ItemDrawer drawer = (ItemDrawer) drawers.elementAt(i);
            if (drawer.id == id) {
                return drawer;
            }
        }
        ItemDrawer drawer = new ItemDrawer(id, String.valueOf(id), String.valueOf(id), id, 0, 0, false);
        drawers.addElement(drawer);
        return drawer;
    }

    public static ItemDrawer drawerFor(int id) {
        return getDrawer(id);
    }

    /** Builds the tools tab: the warehouse goods, then the stat items with their sale price. */
    public static void prepare() {
        layers = new Vector();
        int i;
        for (i = 0; i < owned.size(); ++i) {
            ItemEntry entry = (ItemEntry) owned.elementAt(i);
            layers.addElement(new UnitButton(DialogType.defaultLabel, new UnitAction(entry.id), i, entry));
        }
        for (i = 0; i < units.size(); ++i) {
            ItemEntry entry = (ItemEntry) units.elementAt(i);
            layers.addElement(new RewardMenuItem(DialogType.defaultLabel, entry.id, getDrawer(entry.id), i, entry));
        }
    }

    public static Vector getLayers() {
        return layers;
    }

    public static void show(Vector menu) {
        GameEngine.showMenu("", menu);
    }

    public static void showMenu(Vector menu) {
        show(menu);
    }

    public static void showChoices(Vector menu) {
        show(menu);
    }
}
