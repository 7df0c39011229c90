// Part of the stand-in game server: the login, the session requests (select slot, refresh, list, status, ack, exit)
// and the zone switches.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class SessionHandler implements Handler {
    /** The client's login (NetworkSender.sendLogin: account, password); answered with the same opcode. */
    public static final int LOGIN = -12;
    /** NetworkSender's session requests. */
    public static final int SELECT_SLOT = -14;
    public static final int REFRESH = -15;
    public static final int LIST = -16;
    public static final int STATUS = -37;
    public static final int ACK = -40;
    public static final int EXIT = -41;
    /** ChatSender's request (short, int): a map and a zone; with a zone (not -1) on the player's map it is a zone switch. */
    static final int REQUEST = 38;
    /** A text the client shows at once (PacketDispatcher 55, ErrorReporter.handleWarning). */
    public static final int TEXT = 55;
    /** A character entry (PacketDispatcher 51, readEntry). */
    public static final int ENTRY = 51;
    /** The map every new player starts on: world, map name, id, columns, rows. */
    static final String WORLD = "Thế giới 1";
    static final String MAP = "Công viên";
    static final int MAP_ID = 1;
    static final int COLUMNS = 20;
    static final int ROWS = 15;

    /** Accounts known to the server: name -> password, set by the first login with that name. */
    final Hashtable passwords = new Hashtable();
    /** Player id of each account, given out in order from 1001. */
    final Hashtable ids = new Hashtable();
    private int nextId = 1001;

    public synchronized boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        if (connection.name == null && (opcode == SELECT_SLOT || opcode == REFRESH || opcode == LIST
                || opcode == STATUS || opcode == ACK || opcode == EXIT)) {
            text(connection, "Chưa đăng nhập");
            return true;
        }
        switch (opcode) {
        case LOGIN:
            login(connection, in.readUTF(), in.readUTF());
            return true;
        case SELECT_SLOT:
            connection.slot = in.readShort();
            text(connection, "Đã chọn ô " + (connection.slot + 1));
            return true;
        case REFRESH:
            entry(connection);
            text(connection, connection.name + ": " + MAP + " (" + connection.x + ", " + connection.y + ")");
            return true;
        case LIST:
            text(connection, list(connection));
            return true;
        case STATUS:
            text(connection, connection.name + " - " + WORLD + " / " + MAP
                    + (connection.slot >= 0 ? " - ô " + (connection.slot + 1) : "") + " - " + connection.acks + " lần giữ kết nối"
                    + " - khu " + connection.zone);
            return true;
        case ACK:
            connection.acks++;
            connection.keepAlive();
            return true;
        case REQUEST: {
            // the troll menu's zone switch and a typed "kN" name the map the client is on (-1 while it has not been told one)
            short map = in.readShort();
            int zone = in.readInt();
            if (connection.name != null && zone != -1 && (map == connection.map || map == -1)) {
                connection.zone = zone;
                text(connection, "Đã chuyển sang khu " + zone);
            }
            return false; // the chat and bot handlers log it too
        }
        case EXIT:
            text(connection, "Tạm biệt " + connection.name);
            connection.name = null;
            connection.close();
            return true;
        default:
            return false;
        }
    }

    /**
     * The first login of an account registers its password; later ones must give the same. The
     * answer is byte 0 and the player (id, name, world, map name, map id, columns, rows, x, y,
     * facing), or byte 1 and the reason (as LoginScreen.onEvent reads it).
     */
    private void login(Connection connection, String account, String password) throws IOException {
        Connection.Body body = new Connection.Body();
        String known = (String) this.passwords.get(account);
        if (account.length() == 0 || (known != null && !known.equals(password))) {
            body.out.writeByte(1);
            body.out.writeUTF(account.length() == 0 ? "Chưa nhập tài khoản" : "Sai mật khẩu");
            connection.send(LOGIN, body);
            return;
        }
        if (known == null) {
            this.passwords.put(account, password);
            this.ids.put(account, Integer.valueOf(this.nextId++));
        }
        connection.name = account;
        connection.map = MAP_ID;
        connection.playerId = ((Integer) this.ids.get(account)).intValue();
        body.out.writeByte(0);
        body.out.writeInt(connection.playerId);
        body.out.writeUTF(account);
        body.out.writeUTF(WORLD);
        body.out.writeUTF(MAP);
        body.out.writeShort(MAP_ID);
        body.out.writeShort(COLUMNS);
        body.out.writeShort(ROWS);
        // four cells from the left edge: the fishing scene's camera (a third of the screen in) sees the player and its line
        connection.x = 4 * 24;
        connection.y = ROWS * 24 / 2;
        body.out.writeShort(connection.x);
        body.out.writeShort(connection.y);
        body.out.writeByte(1);
        connection.send(LOGIN, body);
        // the pages' data and the player's record (its items) follow the login
        SceneHandler.pages(connection);
        entry(connection);
    }

    static void text(Connection connection, String text) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeUTF(text);
        connection.send(TEXT, body);
    }

    /** The player as PacketDispatcher.readEntry reads it: id, name, items (the park's ticket), x, y, facing, hp lost, max hp, max mp. */
    private static void entry(Connection connection) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(connection.playerId);
        body.out.writeUTF(connection.name);
        body.out.writeByte(1);
        body.out.writeShort(SceneHandler.TICKET);
        body.out.writeShort(connection.x);
        body.out.writeShort(connection.y);
        body.out.writeByte(1);
        body.out.writeByte(0);
        body.out.writeShort(100);
        body.out.writeShort(100);
        connection.send(ENTRY, body);
    }

    /** The logged-in players, this one first. */
    private static String list(Connection connection) {
        Object[] open = connection.server.connections.toArray();
        StringBuffer names = new StringBuffer(connection.name);
        int count = 1;
        for (int i = 0; i < open.length; i++) {
            Connection other = (Connection) open[i];
            if (other != connection && other.name != null) {
                names.append(", ").append(other.name);
                count++;
            }
        }
        return "Đang chơi (" + count + "): " + names;
    }
}
