// Part of the stand-in game server: answers the bot requests (pet bot, map hops, skills, bets, spins, combos) and
// tells the client's bot what it waits for (the map it is in, the target and owner of a hop, the race's pets).
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class BotHandler implements Handler {
    /** The client's bot-state packet (PetAutoRunner.BOT_STATE): byte kind, then the kind's fields. */
    public static final int BOT_STATE = -9;
    /** ChatSender's opcodes: 27 chat, 28 command, 33 room, 35 pet command, 36 bet, 38 request; 44 ActionSender's shop action. */
    static final int CHAT = 27, COMMAND = 28, ROOM = 33, PET_COMMAND = 35, BET = 36, REQUEST = 38, SHOP_ACTION = 44;
    /** The map whose entry the hop asks for a target (33) and the one after which it enters the owner's house (44). */
    static final int HOP_FIRST = 33, HOP_LAST = 44;

    /** Every bot request received, decoded, newest last: "28 52 0 -1", "38 33 -1", "27 4 -1 text", ... */
    public static final Vector log = new Vector();
    /** The bets placed: "pet amount". */
    public static final Vector bets = new Vector();
    /** Players the server has on each map it sends the client to (id, name). */
    public static int[] playerIds = {101, 102, 103};
    public static String[] playerNames = {"an", "binh", "npc.shop"};

    public boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
        case COMMAND: {
            int command = in.readInt();
            byte sub = in.readByte();
            int arg = in.readInt();
            if (command == -2) {
                return false; // a typed chat command: the chat's
            }
            record(COMMAND + " " + command + " " + sub + " " + arg);
            if (arg == -1 && (command == 0 || command == 11)) {
                enterMap(connection, command); // the greeting loop's "go to" requests
            }
            return isBotCommand(command);
        }
        case REQUEST: {
            short code = in.readShort();
            int value = in.readInt();
            record(REQUEST + " " + code + " " + value);
            if (value == -1) {
                // a map request (the map hops, a typed "mN"): the player is moved there
                enterMap(connection, code);
                if (code == HOP_FIRST) {
                    send(connection, 1, playerIds[0]); // the hop's target: the first player here
                }
                if (code == HOP_LAST) {
                    send(connection, 2, connection.playerId != 0 ? connection.playerId : playerIds[1]); // whose house
                }
                return true;
            }
            return false;
        }
        case CHAT: {
            byte type = in.readByte();
            int target = in.readInt();
            record(CHAT + " " + type + " " + target + " " + in.readUTF());
            return false; // the chat handler answers chat lines
        }
        case PET_COMMAND:
            record(PET_COMMAND + " " + in.readShort());
            return true;
        case BET: {
            int pet = in.readInt();
            int amount = in.readInt();
            record(BET + " " + pet + " " + amount);
            synchronized (bets) {
                bets.addElement(pet + " " + amount);
            }
            return true;
        }
        case ROOM: {
            byte kind = in.readByte();
            record(ROOM + " " + kind + " " + in.readInt());
            return false;
        }
        case SHOP_ACTION: {
            int code = in.readInt();
            byte sub = in.readByte();
            record(SHOP_ACTION + " " + code + " " + sub + " " + in.readByte());
            return false; // the shop's handler answers shop actions
        }
        default:
            return false;
        }
    }

    /** The pet bot's commands: bursts 71 52 53 48 2000000097, per player 55 56, periodic 46, zombie 57 58, map 0 11, combo events 2000000012. */
    private static boolean isBotCommand(int command) {
        return command == 71 || command == 52 || command == 53 || command == 48 || command == 2000000097 || command == 55
                || command == 56 || command == 46 || command == 57 || command == 58 || command == 0 || command == 11
                || command == 2000000012;
    }

    /** Puts the client on a map: its id, then the players on it. */
    static void enterMap(Connection connection, int map) throws IOException {
        connection.map = map;
        send(connection, 0, map);
        for (int i = 0; i < playerIds.length; i++) {
            Connection.Body body = new Connection.Body();
            body.out.writeByte(4);
            body.out.writeInt(playerIds[i]);
            body.out.writeUTF(playerNames[i]);
            connection.send(BOT_STATE, body);
        }
    }

    private static void send(Connection connection, int kind, int value) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(kind);
        body.out.writeInt(value);
        connection.send(BOT_STATE, body);
    }

    /** A pet race starts: the pets (index, odds) of the race go to the client's pet bar. */
    public static void startRace(GameServer server, int[] pets, int[] odds) throws IOException {
        for (int i = 0; i < pets.length; i++) {
            Connection.Body body = new Connection.Body();
            body.out.writeByte(3);
            body.out.writeByte(i);
            body.out.writeInt(pets[i]);
            body.out.writeInt(odds[i]);
            player(server).send(BOT_STATE, body);
        }
    }

    /** Puts the client on a map (e.g. the witch's 58 or the spin's 9). */
    public static void moveTo(GameServer server, int map) throws IOException {
        enterMap(player(server), map);
    }

    /** A chat-room line (-6: int id, UTF text, UTF sender), e.g. the witch announcing the start of her quiz. */
    public static void say(GameServer server, String sender, String text) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(log.size());
        body.out.writeUTF(text);
        body.out.writeUTF(sender);
        player(server).send(-6, body);
    }

    /** Asks the client's pet bot for a burst: its task (0-4) sends its command count times. */
    public static void orderBurst(GameServer server, int task, int count) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(6);
        body.out.writeByte(task);
        body.out.writeInt(count);
        player(server).send(BOT_STATE, body);
    }

    /** Turns one of the pet bot's per-pass tasks (1, 2 per player; 5 periodic) on or off. */
    public static void setTask(GameServer server, int task, boolean on) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(7);
        body.out.writeByte(task);
        body.out.writeBoolean(on);
        player(server).send(BOT_STATE, body);
    }

    /** The wheel on map 9 (its code) and the codes the spin may draw. */
    public static void spinCodes(GameServer server, int wheel, int[] codes) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(5);
        body.out.writeShort(wheel);
        body.out.writeShort(codes.length);
        for (int i = 0; i < codes.length; i++) {
            body.out.writeInt(codes[i]);
        }
        player(server).send(BOT_STATE, body);
    }

    /** The logged-in client the server pushes to (the newest). */
    static Connection player(GameServer server) {
        Object[] open = server.connections.toArray();
        for (int i = open.length - 1; i >= 0; i--) {
            if (((Connection) open[i]).name != null) {
                return (Connection) open[i];
            }
        }
        throw new IllegalStateException("no client logged in");
    }

    private static void record(String line) {
        synchronized (log) {
            log.addElement(line);
            log.notifyAll();
        }
    }

    /** How many logged requests start with the prefix. */
    public static int count(String prefix) {
        int n = 0;
        synchronized (log) {
            for (int i = 0; i < log.size(); i++) {
                if (((String) log.elementAt(i)).startsWith(prefix)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Waits up to timeoutMillis until at least n logged requests start with the prefix. */
    public static boolean await(String prefix, int n, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (log) {
            while (count(prefix) < n) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                log.wait(left);
            }
        }
        return true;
    }
}
