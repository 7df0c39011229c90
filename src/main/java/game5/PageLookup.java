// PageLookup: the tables of the game's pages (entries by id), sheet images and sprite frames, and
// the calls that draw a frame or an image by id. A sheet image that is missing draws nothing.
package game5;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PageLookup {
    /** Page entries (ActionOwner, templates, items) by Short id. */
    public static Hashtable entries;
    /** Sheet images by Integer id; a missing one is kept as a frame with state -1. */
    private static Hashtable images;
    /** Sprite frames by frame id; each one names its sheet and its region. */
    public static SpriteFrame[] frames;

    /** Stores a page entry under its id. */
    public static void put(short id, Object entry) {
        entries.put(new Short(id), entry);
    }

    /**
     * The pages' data (PacketDispatcher 95): per page its kind (1 a character template, else a page),
     * id, code, owner, heal threshold and label; a template's id, image and frames (frame, x offset,
     * bar offset); then its actions, each a label, a kind and that kind's arguments. After the pages come the size of
     * the frame table and the sprite frames (frame id, sheet, x, y, w, h), then the item templates (id, frame), such as
     * the icon of a catch (PacketDispatcher 85).
     */
    public static void read(DataInputStream in) throws IOException {
        for (int n = in.readShort(), i = 0; i < n; ++i) {
            ActionOwner page = in.readByte() == 1 ? new MonsterTemplate() : new ActionOwner();
            page.id = in.readShort();
            page.code = in.readInt();
            page.ownerId = in.readInt();
            page.healThreshold = in.readInt();
            page.label = in.readUTF();
            if (page instanceof MonsterTemplate) {
                MonsterTemplate template = (MonsterTemplate) page;
                template.templateId = in.readShort();
                template.imageId = in.readInt();
                int frames = in.readByte();
                template.frameIds = new short[frames];
                template.offsetX = new byte[frames];
                template.barOffsets = new byte[frames];
                for (int j = 0; j < frames; ++j) {
                    template.frameIds[j] = in.readShort();
                    template.offsetX[j] = in.readByte();
                    template.barOffsets[j] = in.readByte();
                }
            }
            for (int actions = in.readByte(), j = 0; j < actions; ++j) {
                String label = in.readUTF();
                page.actions.addElement(new MenuItem(label, readAction(in, page)));
            }
            put(page.id, page);
        }
        frames = new SpriteFrame[in.readShort()];
        for (int n = in.readShort(), i = 0; i < n; ++i) {
            SpriteFrame frame = frames[in.readShort()] = new SpriteFrame();
            frame.id = in.readShort();
            frame.x = in.readShort();
            frame.y = in.readShort();
            frame.w = in.readShort();
            frame.h = in.readShort();
        }
        for (int n = in.readShort(), i = 0; i < n; ++i) {
            short id = in.readShort();
            ItemTemplate item = new ItemTemplate();
            item.state = in.readShort();
            put(id, item);
        }
    }

    /** One action of a page, built from its kind and the arguments that follow. */
    private static Action readAction(DataInputStream in, ActionOwner page) throws IOException {
        switch (in.readByte()) {
        case 0:
            return new OpenPanelAction(page);
        case 1:
            return new SlotAction(page);
        case 2:
            return new SendAction2(page);
        case 3:
            return new GameAction(page, in.readShort(), in.readByte(), in.readUTF(), in.readByte(), in.readInt());
        case 4:
            return new SendRequestAction((MonsterTemplate) page);
        case 5:
            ItemHolder holder = new ItemHolder();
            holder.itemCode = in.readInt();
            return new ItemUseAction(holder, in.readInt(), in.readByte());
        case 6:
            ScrollingText board = new ScrollingText();
            board.pauseCount = in.readInt();
            return new ShowRankAction(board);
        case 7:
            return new ByteCommand(in.readByte());
        case 8:
            HouseItem item = new HouseItem(in.readInt(), 0, 0, 0, in.readInt());
            byte code = in.readByte();
            byte[] payloads = new byte[in.readByte()];
            in.readFully(payloads);
            return new SendAction(new ItemOwner(item), item.itemId, code, payloads, in.readByte());
        case 9:
            return new SlotUseAction(in.readInt(), in.readInt(), in.readByte());
        case 10:
            return new RotateMenuAction(in.readShort());
        default:
            return new PlacementTask(in.readInt(), in.readByte());
        }
    }

    /** Returns the page entry with this id, or null. */
    public static ActionOwner find(short id) {
        Object entry = entries.get(new Short(id));
        return entry instanceof ActionOwner ? (ActionOwner) entry : null;
    }

    public static ActionOwner findPage(short id) {
        return find(id);
    }

    /** Returns any entry with this id (a template or an item), or null. */
    public static Object lookup(short id) {
        return entries.get(new Short(id));
    }

    public static Object findItem(short id) {
        return entries.get(new Short(id));
    }

    /** The state of a page entry that is in use. */
    public static boolean isActive(int state) {
        return state > 0;
    }

    /** Returns the sheet image with this id; state -1 when the image is not in the jar. */
    public static ImageFrame lookup(int id) {
        Integer key = new Integer(id);
        ImageFrame frame = (ImageFrame) images.get(key);
        if (frame == null) {
            Image image = ResourceLoader.loadImage(String.valueOf(id));
            frame = image == null ? new ImageFrame() : new ImageFrame(image);
            images.put(key, frame);
        }
        return frame;
    }

    public static ImageFrame findPage(int id) {
        return lookup(id);
    }

    public static ImageFrame lookupImage(int id) {
        return lookup(id);
    }

    /** Draws sprite frame `frameId` at (x, y) with the given anchor, scaled by Layout.scale. */
    public static void draw(Graphics g, int frameId, int x, int y, int anchor) {
        if (frames == null || frameId < 0 || frameId >= frames.length || frames[frameId] == null) {
            return;
        }
        SpriteFrame frame = frames[frameId];
        ImageFrame sheet = lookup((int) frame.id);
        if (sheet.state == -1) {
            return;
        }
        int scale = Layout.scale;
        g.drawRegion(sheet.image, frame.x * scale, frame.y * scale, frame.w * scale, frame.h * scale, 0, x, y, anchor);
    }

    public static void drawPage(Graphics g, int frameId, int x, int y, int anchor) {
        draw(g, frameId, x, y, anchor);
    }

    public static void drawIcon(Graphics g, int frameId, int x, int y, int anchor) {
        draw(g, frameId, x, y, anchor);
    }

    /** Draws an image that may be missing (null). */
    public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        if (image != null) {
            g.drawImage(image, x, y, anchor);
        }
    }

    public static void cinitclone() {
        entries = new Hashtable();
        images = new Hashtable();
        frames = new SpriteFrame[0];
    }

    public static void clears() {
        entries = null;
        images = null;
        frames = null;
    }

    static {
        Static.regClass(66);
        cinitclone();
    }
}
