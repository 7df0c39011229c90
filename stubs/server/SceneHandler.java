// Part of the stand-in game server: answers the scene requests (fishing rounds, house, table game, music).
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.imageio.ImageIO;

public class SceneHandler implements Handler {
    // fishing (SentenceScene / PacketDispatcher 82-91)
    static final int FISH_WAIT = 82;
    static final int FISH_REEL = 83;
    static final int FISH_KEYS = 84;
    static final int FISH_RESULT = 85;
    static final int FISH_CAST = 86;
    static final int FISH_ROUND = 91;
    /** Arrows a round asks for. */
    static final int ARROWS = 4;
    /** Item id of the fish a right answer catches, and the sheet image (the client's 80.png) its icon is cut from. */
    static final int FISH_ITEM = 7;
    static final short ITEM_SHEET = 80;

    // house (NetworkSender -74/-66/-65/-71, PacketDispatcher2)
    static final int HOUSE_BUY = -74;
    static final int HOUSE_MOVE = -71;
    static final int HOUSE_PLACE = -66;
    static final int HOUSE_ENTER = -65;
    static final int HOUSE_TILES = -73;
    static final int HOUSE_STATUS = -75;
    static final int HOUSE_BOUGHT = -43;
    /** The house is as big as the map (the client takes the map's size for it, AvatarManager.initHouse). */
    static final int HOUSE_COLUMNS = SessionHandler.COLUMNS;
    /** A MIDI track for the client's MidiPlayer (PacketDispatcher 94: id, title, length, file). */
    static final int MUSIC = 94;
    static final int HOUSE_ROWS = SessionHandler.ROWS;
    /** Item ids of the furniture a house sells (the list sent with the house). */
    static final short[] CATALOG = {501, 502};

    // park and item actions: NetworkSender.sendPair -24, ChatSender.send 30 / useSlot 32 / sendRank 34,
    // DialogManager.sendCode 112, EventBus.postTo 45; each answered with PacketDispatcher 59
    /** ChatSender.sendCommand (28) with command 9: the park's game starts (StartGameAction). */
    static final int COMMAND = 28, START = 9;
    static final int PAIR = -24, ITEM_SEND = 30, SLOT_USE = 32, RANK = 34, CODE = 112, POST = 45;
    static final int RESULT = 59;
    /** The pages' data (PacketDispatcher 95, PageLookup.read); the park's pages: a board, a pet, a ticket the player holds, the house's pieces. */
    static final int PAGES = 95;
    static final short BOARD = 12, PET = 66, TICKET = 13;
    /** The code of the park's pages: ChatSender.sendCommand (28) with it is answered with its argument. */
    static final int PAGE_CODE = 70;
    /** ChatSender.sendItemUse (31): item code, slot, index, target. */
    static final int ITEM_USE = 31;
    /** Per connection and request opcode: how many times it was done. */
    final Hashtable done = new Hashtable();

    // table game (ChatSender.join 33, PacketHandler 20/62/37)
    static final int JOIN = 33;
    static final int ROOMS = 96;
    static final int TABLE_STAGE = 20;
    static final int TABLE_DEAL = 62;
    static final int TABLE_ORDER = 37;
    /** The room (the index of its name) and its tables, {table, group}; who sits at a table is each connection's table. */
    static final int ROOM = 0;
    static final byte[][] TABLES = {{3, 1}, {4, 1}, {5, 2}};
    /** Players a table seats. */
    static final int SEATS = 4;
    /** Per connection: the cards dealt to it at its table. */
    final Hashtable hands = new Hashtable();

    /** Per connection: the furniture of its house, short[] {itemId, x, y, slot}, and what it bought (item id -> count). */
    final Hashtable houses = new Hashtable();
    final Hashtable bought = new Hashtable();

    /** Per connection: the arrows of its running round (null when no round runs), its cast state. */
    final Hashtable rounds = new Hashtable();
    final Hashtable casting = new Hashtable();
    private int nextRound = 1;
    /** Fish caught per connection. */
    final Hashtable caught = new Hashtable();
    /** The handler of the server started last (what tests read). */
    public static SceneHandler instance;

    public SceneHandler() {
        instance = this;
    }

    public synchronized boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
        case FISH_CAST:
            cast(connection);
            return true;
        case FISH_WAIT:
            round(connection);
            return true;
        case FISH_KEYS:
            keys(connection, in);
            return true;
        case FISH_REEL:
            reel(connection);
            return true;
        case HOUSE_PLACE:
            place(connection, in);
            return true;
        case HOUSE_BUY:
            buy(connection, in);
            return true;
        case HOUSE_MOVE:
            move(connection, in);
            return true;
        case HOUSE_ENTER:
            enter(connection, in.readInt());
            return true;
        case PAIR:
            done(connection, opcode, in.readShort());
            return true;
        case ITEM_SEND:
        case SLOT_USE:
        case RANK:
        case CODE:
            done(connection, opcode, in.readInt());
            return true;
        case COMMAND: {
            int command = in.readInt();
            in.readByte();
            int arg = in.readInt();
            if (command != START && command != PAGE_CODE) {
                return false;
            }
            done(connection, opcode, command == START ? START : arg);
            if (command == START) {
                rooms(connection);
            }
            return true;
        }
        case ITEM_USE:
            done(connection, opcode, in.readInt());
            return true;
        case POST:
            // asked by the player of this connection only (its id first)
            if (in.readInt() != connection.playerId) {
                return false;
            }
            done(connection, opcode, in.readInt());
            return true;
        case JOIN:
            // BotHandler only notes the join and leaves it to this handler; kind 1 enters a house
            if (in.readByte() != 0) {
                return false;
            }
            sitDown(connection, in.readInt());
            return true;
        default:
            return false;
        }
    }

    // ---- fishing ----

    /** The player casts: it takes a place at the water (82) and the cast is accepted (86 true). */
    private void cast(Connection c) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(c.playerId);
        c.send(FISH_WAIT, body);
        this.casting.put(c, Boolean.TRUE);
        this.rounds.remove(c);
        body = new Connection.Body();
        body.out.writeBoolean(true);
        c.send(FISH_CAST, body);
    }

    /** The player waits for a bite: a round of arrows to key in (91), while it has a cast out and no round yet. */
    private void round(Connection c) throws IOException {
        if (this.casting.get(c) == null || this.rounds.get(c) != null) {
            return;
        }
        byte[] arrows = new byte[ARROWS];
        Connection.Body body = new Connection.Body();
        body.out.writeInt(c.playerId);
        body.out.writeShort(this.nextRound++);
        body.out.writeShort(0);
        body.out.writeByte(arrows.length);
        for (int i = 0; i < arrows.length; i++) {
            // the key codes the client records: 1 left, 2 up, 3 right, 4 down
            arrows[i] = (byte) (1 + c.server().random.nextInt(4));
            byte[] png = arrowImage(arrows[i]);
            body.out.writeShort(png.length);
            body.out.write(png);
        }
        this.rounds.put(c, arrows);
        c.send(FISH_ROUND, body);
    }

    /** The keys the player entered: the catch is the fish when they match the round's arrows, else a miss (-1). */
    private void keys(Connection c, DataInputStream in) throws IOException {
        byte[] arrows = (byte[]) this.rounds.get(c);
        byte[] entered = new byte[in.readByte()];
        in.readFully(entered);
        if (arrows == null) {
            return;
        }
        boolean right = java.util.Arrays.equals(arrows, entered);
        Connection.Body body = new Connection.Body();
        body.out.writeInt(c.playerId);
        body.out.writeShort(right ? FISH_ITEM : -1);
        c.send(FISH_KEYS, body);
        if (right) {
            Integer n = (Integer) this.caught.get(c);
            this.caught.put(c, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
        }
    }

    /** The player reels in: the round ends (85) and the cast is over. */
    private void reel(Connection c) throws IOException {
        if (this.casting.remove(c) == null) {
            return;
        }
        this.rounds.remove(c);
        Connection.Body body = new Connection.Body();
        body.out.writeInt(c.playerId);
        c.send(FISH_RESULT, body);
    }

    // ---- house ----

    java.util.Vector house(Connection c) {
        java.util.Vector items = (java.util.Vector) this.houses.get(c);
        if (items == null) {
            items = new java.util.Vector();
            this.houses.put(c, items);
        }
        return items;
    }

    /** A piece of furniture is put down (-66: item, cell x, cell y, slot): echoed, then the new tile map (-73). */
    private void place(Connection c, DataInputStream in) throws IOException {
        short[] item = {in.readShort(), in.readByte(), in.readByte(), in.readByte()};
        java.util.Vector items = house(c);
        for (int i = 0; i < items.size(); i++) {
            short[] other = (short[]) items.elementAt(i);
            if (other[0] == item[0] && other[3] == item[3]) {
                items.removeElementAt(i);
                break;
            }
        }
        items.addElement(item);
        Connection.Body body = new Connection.Body();
        body.out.writeShort(item[0]);
        body.out.writeByte(item[1]);
        body.out.writeByte(item[2]);
        c.send(HOUSE_PLACE, body);
        byte[] png = tileMap(items);
        body = new Connection.Body();
        body.out.writeShort(items.size());
        body.out.writeInt(png.length);
        body.out.write(png);
        c.send(HOUSE_TILES, body);
    }

    /** An item is bought for the house (-74: item, x, y, rotation): the list of what was bought (-43). */
    private void buy(Connection c, DataInputStream in) throws IOException {
        short itemId = in.readShort();
        in.readByte();
        in.readByte();
        in.readByte();
        Hashtable counts = (Hashtable) this.bought.get(c);
        if (counts == null) {
            counts = new Hashtable();
            this.bought.put(c, counts);
        }
        Integer n = (Integer) counts.get(Integer.valueOf(itemId));
        counts.put(Integer.valueOf(itemId), Integer.valueOf(n == null ? 1 : n.intValue() + 1));
        Connection.Body body = new Connection.Body();
        body.out.writeShort(counts.size());
        for (java.util.Enumeration e = counts.keys(); e.hasMoreElements();) {
            Integer id = (Integer) e.nextElement();
            body.out.writeUTF("Món " + id);
            body.out.writeInt(((Integer) counts.get(id)).intValue());
            body.out.writeInt(id.intValue());
        }
        c.send(HOUSE_BOUGHT, body);
    }

    /** A placement turn ends (-71: user, server, token, slot, level, quantity): the status is the furniture count (-75). */
    private void move(Connection c, DataInputStream in) throws IOException {
        in.readShort();
        for (int i = 0; i < 5; i++) {
            in.readByte();
        }
        Connection.Body body = new Connection.Body();
        body.out.writeInt(house(c).size());
        c.send(HOUSE_STATUS, body);
    }

    /** The player enters the house (-65: item id): mode, owner, uses, slot, furniture, lists (-65). */
    private void enter(Connection c, int itemId) throws IOException {
        java.util.Vector items = house(c);
        Connection.Body body = new Connection.Body();
        body.out.writeByte(0);
        body.out.writeInt(c.playerId);
        body.out.writeShort(1);
        body.out.writeByte(itemId);
        body.out.writeByte(0);
        body.out.writeShort(items.size());
        for (int i = 0; i < items.size(); i++) {
            short[] item = (short[]) items.elementAt(i);
            body.out.writeShort(item[0]);
            body.out.writeByte(item[1]);
            body.out.writeByte(item[2]);
            body.out.writeByte(item[3]);
        }
        // one list: the furniture the house sells
        body.out.writeByte(1);
        body.out.writeShort(CATALOG.length);
        for (int i = 0; i < CATALOG.length; i++) {
            body.out.writeShort(CATALOG[i]);
        }
        c.send(HOUSE_ENTER, body);
        // the house's music: a short tune, one note per piece of furniture (at least three)
        byte[] midi = tune(items);
        body = new Connection.Body();
        body.out.writeByte(itemId % 100);
        body.out.writeUTF("Nhạc nhà " + c.name);
        body.out.writeShort(midi.length);
        body.out.write(midi);
        c.send(MUSIC, body);
    }

    /** A type-0 MIDI file: a rising note per piece of furniture (taken from its item id), at least three. */
    static byte[] tune(java.util.Vector items) throws IOException {
        ByteArrayOutputStream track = new ByteArrayOutputStream();
        int notes = Math.max(3, items.size());
        for (int i = 0; i < notes; i++) {
            int note = 60 + (i < items.size() ? ((short[]) items.elementAt(i))[0] % 12 : i * 2);
            track.write(new byte[] {0, (byte) 0x90, (byte) note, 0x64, 0x30, (byte) 0x80, (byte) note, 0x40});
        }
        track.write(new byte[] {0, (byte) 0xFF, 0x2F, 0});
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(file);
        out.writeBytes("MThd");
        out.writeInt(6);
        out.writeShort(0);
        out.writeShort(1);
        out.writeShort(96);
        out.writeBytes("MTrk");
        out.writeInt(track.size());
        out.write(track.toByteArray());
        return file.toByteArray();
    }

    /** The house's tile image: a floor of 24-pixel cells with a dark square on every cell holding furniture. */
    static byte[] tileMap(java.util.Vector items) throws IOException {
        BufferedImage image = new BufferedImage(HOUSE_COLUMNS * 24, HOUSE_ROWS * 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xC8A070));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x604020));
        for (int i = 0; i < items.size(); i++) {
            short[] item = (short[]) items.elementAt(i);
            g.fillRect(item[1] * 24 + 2, item[2] * 24 + 2, 20, 20);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- park and item actions ----

    /** The park's pages with their actions (label, kind, arguments as PageLookup.read takes them), the house's pieces, and the fish's icon. */
    static void pages(Connection c) throws IOException {
        Connection.Body body = new Connection.Body();
        java.io.DataOutputStream out = body.out;
        out.writeShort(3 + CATALOG.length);
        page(out, 0, BOARD, PAGE_CODE, 34, 40, "Bảng tin", 14);
        out.writeUTF("Mở");
        out.writeByte(0);
        out.writeUTF("Chọn");
        out.writeByte(1);
        out.writeUTF("Ngưỡng máu");
        out.writeByte(2);
        gameAction(out, "Làm", BOARD, PAGE_CODE, "", -1, 0);
        // the other kinds of game action: asked first (sub code 2, argument 5), a notice (100), the session again (26)
        gameAction(out, "Đổi", TICKET, PAGE_CODE, "Đổi vé?", 2, 5);
        gameAction(out, "Thông báo", (short) 2, 100, "", -1, 0);
        gameAction(out, "Vào lại", (short) 7, 26, "", -1, 0);
        out.writeUTF("Dùng vật phẩm");
        out.writeByte(5);
        out.writeInt(77);
        out.writeInt(1);
        out.writeByte(0);
        out.writeUTF("Xếp hạng");
        out.writeByte(6);
        out.writeInt(4);
        out.writeUTF("Mã");
        out.writeByte(7);
        out.writeByte(3);
        out.writeUTF("Gửi");
        out.writeByte(8);
        out.writeInt(3);
        out.writeInt(77);
        out.writeByte(1);
        out.writeByte(1);
        out.writeByte(5);
        out.writeByte(0);
        out.writeUTF("Dùng ô");
        out.writeByte(9);
        out.writeInt(88);
        out.writeInt(9);
        out.writeByte(2);
        out.writeUTF("Quay");
        out.writeByte(10);
        out.writeShort(2);
        out.writeUTF("Đặt");
        out.writeByte(11);
        out.writeInt(FISH_ITEM);
        out.writeByte(1);
        page(out, 1, PET, 0, -1, 0, "Thú cưng", 0);
        out.writeShort(PET);
        out.writeInt(-1);
        out.writeByte(0);
        out.writeByte(2);
        out.writeUTF("Xin");
        out.writeByte(4);
        // the pet's owner is not bound: the action goes to the board's page, found by its id
        gameAction(out, "Làm", BOARD, PAGE_CODE, "", -1, 0);
        page(out, 0, TICKET, PAGE_CODE, -1, 0, "Vé vào cổng", 0);
        for (int i = 0; i < CATALOG.length; i++) {
            page(out, 0, CATALOG[i], 0, -1, 0, "Món " + CATALOG[i], 0);
        }
        // the frame table's size and its frames (id, sheet, x, y, w, h), then the item templates (id, frame): the fish's
        // icon, under its item id as the client's item icons are
        out.writeShort(FISH_ITEM + 1);
        out.writeShort(1);
        out.writeShort(FISH_ITEM);
        out.writeShort(ITEM_SHEET);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(16);
        out.writeShort(16);
        out.writeShort(1);
        out.writeShort(FISH_ITEM);
        out.writeShort(FISH_ITEM);
        c.send(PAGES, body);
    }

    /** A game action (kind 3): label, item id, action type, the question asked first, sub code (-1: none), argument. */
    private static void gameAction(java.io.DataOutputStream out, String label, short itemId, int type, String command, int sub, int param) throws IOException {
        out.writeUTF(label);
        out.writeByte(3);
        out.writeShort(itemId);
        out.writeByte(type);
        out.writeUTF(command);
        out.writeByte(sub);
        out.writeInt(param);
    }

    /** A page's head: kind, id, code, owner, heal threshold, label, then the count of its actions (a template's own part comes before that count). */
    private static void page(java.io.DataOutputStream out, int kind, short id, int code, int owner, int heal, String label, int actions) throws IOException {
        out.writeByte(kind);
        out.writeShort(id);
        out.writeInt(code);
        out.writeInt(owner);
        out.writeInt(heal);
        out.writeUTF(label);
        if (kind != 1) {
            out.writeByte(actions);
        }
    }

    /** The action was done: player, its subject (item, owner, page ...), the request's opcode, the times done (59). */
    private void done(Connection c, int opcode, int subject) throws IOException {
        String key = c.playerId + " " + opcode;
        Integer n = (Integer) this.done.get(key);
        n = Integer.valueOf(n == null ? 1 : n.intValue() + 1);
        this.done.put(key, n);
        Connection.Body body = new Connection.Body();
        body.out.writeInt(c.playerId);
        body.out.writeInt(subject);
        body.out.writeShort(opcode);
        body.out.writeShort(n.intValue());
        c.send(RESULT, body);
    }

    // ---- table game ----

    /** The room list (96): the room, then its tables that have a seat free, as table and group; asking for it, the player has left its table. */
    private void rooms(Connection c) throws IOException {
        c.table = -1;
        Connection.Body body = new Connection.Body();
        body.out.writeByte(ROOM);
        java.util.Vector free = new java.util.Vector();
        for (int i = 0; i < TABLES.length; i++) {
            if (seated(c, TABLES[i][0]).size() < SEATS) {
                free.addElement(TABLES[i]);
            }
        }
        body.out.writeByte(free.size());
        for (int i = 0; i < free.size(); i++) {
            body.out.write((byte[]) free.elementAt(i));
        }
        c.send(ROOMS, body);
    }

    /** The players sitting at the table. */
    static java.util.Vector seated(Connection any, int table) {
        java.util.Vector players = new java.util.Vector();
        Object[] open = any.server().connections.toArray();
        for (int i = 0; i < open.length; i++) {
            if (((Connection) open[i]).table == table) {
                players.addElement(open[i]);
            }
        }
        return players;
    }

    /**
     * The player sits down at the chosen table of the room, if it is one with a seat free: stage 1 starts (20),
     * six cards the others at the table do not hold are dealt (62), the turn order follows (37).
     */
    private void sitDown(Connection c, int table) throws IOException {
        java.util.Vector others = seated(c, table);
        others.removeElement(c);
        boolean listed = false;
        for (int i = 0; i < TABLES.length; i++) {
            listed |= TABLES[i][0] == table;
        }
        if (!listed || others.size() >= SEATS) {
            return;
        }
        c.table = table;
        Connection.Body body = head(ROOM, (byte) table);
        body.out.writeByte(1);
        c.send(TABLE_STAGE, body);
        java.util.Vector deck = new java.util.Vector();
        for (int i = 0; i < 52; i++) {
            deck.addElement(Integer.valueOf(i));
        }
        for (int i = 0; i < others.size(); i++) {
            byte[] held = (byte[]) this.hands.get(others.elementAt(i));
            for (int j = 0; held != null && j < held.length; j++) {
                deck.removeElement(Integer.valueOf(held[j]));
            }
        }
        byte[] hand = new byte[6];
        for (int i = 0; i < hand.length; i++) {
            hand[i] = ((Integer) deck.remove(c.server().random.nextInt(deck.size()))).byteValue();
        }
        this.hands.put(c, hand);
        body = head(ROOM, (byte) table);
        body.out.writeByte(0);
        body.out.write(hand);
        c.send(TABLE_DEAL, body);
        body = head(ROOM, (byte) table);
        body.out.writeByte(c.server().random.nextInt(6));
        body.out.writeByte(0);
        body.out.writeByte(0);
        c.send(TABLE_ORDER, body);
    }

    /** A table packet opens with the room and the table. */
    static Connection.Body head(int room, byte table) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(room);
        body.out.writeByte(table);
        return body;
    }

    /** The table the named player sits at, -1 for none. */
    public synchronized int tableOf(String name) {
        Connection c = connectionOf(name, this.hands);
        return c == null ? -1 : c.table;
    }

    /** The cards dealt to the named player, null before it sat down. */
    public synchronized byte[] handOf(String name) {
        Connection c = connectionOf(name, this.hands);
        return c == null ? null : (byte[]) this.hands.get(c);
    }

    /** The arrows of the round the named player is playing, null when none runs. */
    public synchronized byte[] roundOf(String name) {
        Connection c = connectionOf(name, this.rounds);
        return c == null ? null : (byte[]) this.rounds.get(c);
    }

    static Connection connectionOf(String name, Hashtable table) {
        for (java.util.Enumeration e = table.keys(); e.hasMoreElements();) {
            Connection c = (Connection) e.nextElement();
            if (name.equals(c.name)) {
                return c;
            }
        }
        return null;
    }

    /** Fish the player on this connection has caught. */
    public synchronized int caught(String name) {
        Connection c = connectionOf(name, this.caught);
        return c == null ? 0 : ((Integer) this.caught.get(c)).intValue();
    }

    /** A small PNG of an arrow (1 left, 2 up, 3 right, 4 down). */
    static byte[] arrowImage(int arrow) throws IOException {
        BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 12, 12);
        g.setColor(Color.BLACK);
        int[][] up = {{6, 1}, {11, 7}, {8, 7}, {8, 11}, {4, 11}, {4, 7}, {1, 7}};
        int[] xs = new int[up.length];
        int[] ys = new int[up.length];
        for (int i = 0; i < up.length; i++) {
            int x = up[i][0];
            int y = up[i][1];
            // turn the upward arrow to the asked direction
            switch (arrow) {
            case 1: xs[i] = y; ys[i] = 12 - x; break;
            case 3: xs[i] = 12 - y; ys[i] = x; break;
            case 4: xs[i] = x; ys[i] = 12 - y; break;
            default: xs[i] = x; ys[i] = y; break;
            }
        }
        g.fillPolygon(xs, ys, up.length);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
