// Part of the stand-in game server: answers the menu requests (troll and NPC codes, the player's own NPC, the NPC count, the copy
// command); the troll menu's zone switch is the session handler's.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class MenuHandler implements Handler {
    /** Requests of ChatSender: command (int, byte, int), code (int), count (byte), NPC (UTF). */
    static final int COMMAND = 28;
    static final int CODE = 29;
    static final int COUNT = 41;
    /** ChatSender.send(String): the id of the player whose NPC is asked for, as text ("NPC khác"). */
    static final int NPC = 43;
    /** Command id of the copy-outfit entry (ShowMainMenuAction). */
    static final int COPY = 21;
    /** Answer read by PacketDispatcher 58: int player, int button, short -1, UTF text, int count, byte flag. */
    static final int TEXT = 58;

    /** "opcode value" of each menu request received, in order (read by the tests). */
    public static final Vector requests = new Vector();
    /** Codes each player has sent: player id -> count. */
    private final Hashtable codes = new Hashtable();

    public synchronized boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
        case CODE: {
            int code = in.readInt();
            note(opcode, code);
            Integer key = Integer.valueOf(connection.playerId);
            Integer sent = (Integer) this.codes.get(key);
            int n = sent == null ? 1 : sent.intValue() + 1;
            this.codes.put(key, Integer.valueOf(n));
            answer(connection, code, "Code " + code + " #" + n, n);
            return true;
        }
        case NPC: {
            String id = in.readUTF();
            if (!id.equals(String.valueOf(connection.playerId))) {
                return false;
            }
            note(opcode, connection.playerId);
            answer(connection, connection.playerId, "NPC của " + connection.name, 1);
            return true;
        }
        case COUNT: {
            int count = in.readByte();
            note(opcode, count);
            answer(connection, count, "NPC x" + count, count);
            return true;
        }
        case COMMAND: {
            int command = in.readInt();
            if (command != COPY) {
                return false;
            }
            in.readByte();
            int target = in.readInt();
            note(opcode, command);
            answer(connection, command, connection.name + " <- " + target, target);
            return true;
        }
        default:
            return false;
        }
    }

    private static void note(int opcode, int value) {
        synchronized (requests) {
            requests.addElement(opcode + " " + value);
            requests.notifyAll();
        }
    }

    /** A text for the player, shown by the client as a message. */
    private static void answer(Connection connection, int button, String text, int count) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(connection.playerId);
        body.out.writeInt(button);
        body.out.writeShort(-1);
        body.out.writeUTF(text);
        body.out.writeInt(count);
        body.out.writeByte(0);
        connection.send(TEXT, body);
    }

    /** Waits up to ms until the request "opcode value" has been received. */
    public static boolean await(String request, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        synchronized (requests) {
            while (!requests.contains(request)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                requests.wait(left);
            }
        }
        return true;
    }
}
