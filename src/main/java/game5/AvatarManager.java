// AvatarManager: the house screen state: owner, furniture, tile map, the item being placed, the
// character list and the avatar chosen. Static helpers take the instance as their first argument.
package game5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public class AvatarManager extends Layout implements Action {
    private static AvatarManager instance;
    public static short avatarId;
    /** True while a placement waits for the server. */
    public static boolean pending;
    /** True while the house has changes not sent yet. */
    public static boolean dirty;

    /** Who the house belongs to, as sent with a placement. */
    public static final class Session {
        public int userId;
        public int serverId;
        public int token;
    }

    public TileMap tileMap = new TileMap();
    public Session session = new Session();
    public String triggerWords;
    public Waypoint profile = new Waypoint(0, 0);
    public int iconId;
    /** Alignment (dispatcher mode) the house view was left in. */
    public int align;
    public ItemEntry2[] entries;
    public Vector menu = new Vector();
    public int selectedIndex = -1;
    public Vector houseItems = new Vector();
    public Vector characters;
    public Vector lists;
    public short[] useIds;
    public byte houseMode;
    public int houseOwner;
    public byte houseSlot;
    public short slotId;
    public byte userId = -1;
    public int width = 8;
    public int height = 8;
    public String label;
    private int cursor = -1;
    private int hover = -1;
    private int slot = -1;
    private int level;

    public static AvatarManager getInstance() {
        if (instance == null) {
            instance = new AvatarManager();
            instance.load();
        }
        return instance;
    }

    /** Reads back the tile map PacketDispatcher2 saved (version, id, image); without the record there is none. */
    private void load() {
        byte[] data = GameUtils.loadRecord("avatarTileMap");
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            this.tileMap.version = in.readShort();
            avatarId = in.readShort();
            this.tileMap.tiles = Image.createImage(data, 4, data.length - 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initHouse(byte mode, int owner, short[] useIds, byte slot, Vector items, Vector lists) {
        this.houseMode = mode;
        this.houseOwner = owner;
        this.useIds = useIds;
        this.houseSlot = slot;
        this.houseItems = items;
        this.lists = lists;
        this.session.userId = owner;
        this.selectedIndex = -1;
        this.slot = -1;
        if (MapData.columns > 0) {
            this.width = MapData.columns;
        }
        if (MapData.rows > 0) {
            this.height = MapData.rows;
        }
        dirty = false;
        pending = false;
    }

    public final void addHouseItem(HouseItem item) {
        this.houseItems.addElement(item);
        dirty = true;
    }

    /** Puts the item in the house, replacing one of the same id in the same slot. */
    public final void placeItem(HouseItem item) {
        for (int i = 0; i < this.houseItems.size(); ++i) {
            HouseItem other = (HouseItem) this.houseItems.elementAt(i);
            if (other.itemId == item.itemId && other.slot == item.slot) {
                this.houseItems.setElementAt(item, i);
                return;
            }
        }
        this.houseItems.addElement(item);
    }

    /** slot 0 carries the chosen slot id and user; any other slot the list of characters. */
    public final void setCharacterList(byte slot, byte userId, short slotId, Vector characters) {
        if (slot != 0) {
            this.characters = characters;
        } else {
            this.slotId = slotId;
            this.userId = userId;
        }
    }

    /** Rebuilds the menu from the entries: one item per entry, labelled with its count. */
    public final void rebuild() {
        this.menu = new Vector();
        if (this.entries == null) {
            return;
        }
        for (int i = 0; i < this.entries.length; ++i) {
            ItemEntry2 entry = this.entries[i];
            // choosing a bought piece puts it in the house at the player's cell
            this.menu.addElement(new MenuItem(entry.label + " (" + entry.count + ")", new ConfirmQuitAction(
                    new HouseItem(0, GameMidlet.player.posX / 24 % this.width * 24, GameMidlet.player.posY / 24 % this.height * 24, 0, entry.index))));
        }
    }

    /** The house's menu (the helper menu's entry): enter, buy from the house's lists, place a piece bought, end the turn. */
    public final void run5() {
        // the house's answers go to its dispatcher (until the house is loaded), as for a placement
        Resources.register();
        Vector items = new Vector();
        items.addElement(new MenuItem("Vào nhà", new Action() {
            public void run5() {
                NetworkSender.getInstance().sendItemAction(houseSlot);
            }
        }));
        for (int i = 0; this.lists != null && i < this.lists.size(); ++i) {
            short[] ids = (short[]) this.lists.elementAt(i);
            for (int j = 0; j < ids.length; ++j) {
                items.addElement(new MenuItem("Mua " + ids[j], new SubmitHandAction(this, new Zone(ids[j]), String.valueOf(ids[j]))));
            }
        }
        for (int i = 0; i < this.menu.size(); ++i) {
            items.addElement(this.menu.elementAt(i));
        }
        if (this.houseItems.size() > 0) {
            items.addElement(new MenuItem("Xong", new TurnEndCommand(this, (HouseItem) this.houseItems.lastElement())));
        }
        MenuManager.getInstance().show(items, 0);
    }

    public static void resetBoard(AvatarManager manager) {
        manager.selectedIndex = -1;
        manager.slot = -1;
        pending = false;
    }

    public static void setCursor(AvatarManager manager, int cursor) {
        manager.cursor = cursor;
    }

    public static void setHover(AvatarManager manager, int hover) {
        manager.hover = hover;
    }

    /** Takes the avatar under the cursor as the chosen one. */
    public static void selectAvatar(AvatarManager manager) {
        if (manager.cursor >= 0) {
            avatarId = (short) manager.cursor;
            dirty = true;
        }
    }

    public static int getWidth(AvatarManager manager) {
        return manager.width;
    }

    public static int getHeight(AvatarManager manager) {
        return manager.height;
    }

    public static void setLabel(AvatarManager manager, String label) {
        manager.label = label;
    }

    /** A page that is unknown or in use cannot be placed from. */
    public static boolean isBlocked(AvatarManager manager, ActionOwner owner) {
        return owner == null || manager.houseMode != 0 && manager.houseOwner != manager.session.userId;
    }

    public static Session getSession(AvatarManager manager) {
        return manager.session;
    }

    public static int getSlot(AvatarManager manager) {
        return manager.slot;
    }

    public static void setSlot(AvatarManager manager, int slot) {
        manager.slot = slot;
    }

    public static int getLevel(AvatarManager manager) {
        return manager.level;
    }

    /** True when the house already holds an item of this id, so its use count grows. */
    public static boolean needsRefresh(HouseItem item) {
        AvatarManager manager = getInstance();
        for (int i = 0; i < manager.houseItems.size(); ++i) {
            if (((HouseItem) manager.houseItems.elementAt(i)).itemId == item.itemId) {
                return true;
            }
        }
        return false;
    }

    public static void notifyChanged(AvatarManager manager) {
        manager.rebuild();
        GameEngine.refreshView();
    }

    public static void cinitclone() {
        avatarId = -1;
        pending = false;
        dirty = false;
    }

    public static void clears() {
        instance = null;
        avatarId = 0;
        pending = false;
        dirty = false;
    }

    static {
        Static.regClass(27);
        cinitclone();
    }
}
