// Part of the stand-in game server: the chat requests (chat lines, private messages, typed commands) and the chat
// and room messages (-6) it sends the clients from what they sent it, and the questions (56) the server asks.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class ChatHandler implements Handler {
    /** ChatSender's opcodes: 27 chat (byte type, int target, text), 28 command (-2: typed command text), 37 mail, 38 request. */
    static final int CHAT = 27, COMMAND = 28, MAIL = 37, REQUEST = 38;
    /** A room message as PetAutoRunner.handlePacket reads it and ChatRoom.sendMessage takes it: int sender id, UTF sender name, UTF text. */
    public static final int ROOM_MESSAGE = -6;
    /** Chat lines of private type: the target is a player id. */
    static final int PRIVATE = 1;
    /** A question for the player (ChatRouter.PROMPT): UTF text, byte input type; answered with chat type 0 to ANSWER. */
    public static final int PROMPT = 56, ANSWER = 6;

    /** Every chat request received, decoded, newest last: "27 2 -1 text", "37 to title content", "38 code value", "28 -2 id text". */
    public final Vector log = new Vector();

    /** The chat handler of this server (the tests queue messages through it). */
    public static ChatHandler of(GameServer server) {
        for (int i = 0; i < server.handlers.size(); i++) {
            if (server.handlers.elementAt(i) instanceof ChatHandler) {
                return (ChatHandler) server.handlers.elementAt(i);
            }
        }
        return null;
    }

    public boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
        case CHAT: {
            byte type = in.readByte();
            int target = in.readInt();
            String text = in.readUTF();
            record(CHAT + " " + type + " " + target + " " + text);
            if (type == 0 && target == ANSWER) {
                return false; // an answer to a question: the bot handler asked it (the witch's, a PIN)
            }
            // A private line goes to that player only; the other channels to everybody else.
            for (int i = 0; i < connection.server.connections.size(); i++) {
                Connection other = (Connection) connection.server.connections.elementAt(i);
                if (other != connection && (type != PRIVATE || other.playerId == target)) {
                    roomMessage(other, connection.playerId, connection.name, text);
                }
            }
            return false; // answered; the bot handler also logs the chat lines its bots say
        }
        case COMMAND: {
            int command = in.readInt();
            byte sub = in.readByte();
            int arg = in.readInt();
            if (command != -2) {
                return false; // game commands are the other handlers'
            }
            record(COMMAND + " " + command + " " + arg + " " + in.readUTF());
            return true;
        }
        case MAIL: {
            String to = in.readUTF();
            String title = in.readUTF();
            String content = in.readUTF();
            record(MAIL + " " + to + " " + title + " " + content);
            for (int i = 0; i < connection.server.connections.size(); i++) {
                Connection other = (Connection) connection.server.connections.elementAt(i);
                if (to.equals(other.name)) {
                    roomMessage(other, connection.playerId, connection.name, title.length() > 0 ? title + ": " + content : content);
                }
            }
            return true;
        }
        case REQUEST:
            // a typed map or zone change (kN, mN); the bot handler moves the player
            record(REQUEST + " " + in.readShort() + " " + in.readInt());
            return false;
        default:
            return false;
        }
    }

    private void record(String line) {
        synchronized (this.log) {
            this.log.addElement(line);
            this.log.notifyAll();
        }
    }

    /** Waits up to timeoutMillis for a logged request starting with prefix; returns it, or null. */
    public String await(String prefix, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (this.log) {
            while (true) {
                for (int i = 0; i < this.log.size(); i++) {
                    if (((String) this.log.elementAt(i)).startsWith(prefix)) {
                        return (String) this.log.elementAt(i);
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                this.log.wait(left);
            }
        }
    }

    /** Another player's line, handed to the server (by another connection or a test): sent to every client. */
    public void say(GameServer server, int fromId, String fromName, String text) throws IOException {
        for (int i = 0; i < server.connections.size(); i++) {
            roomMessage((Connection) server.connections.elementAt(i), fromId, fromName, text);
        }
    }

    /** A prompt's input type for a text answer (the client's editor takes only numbers for 1 and 2, its PIN prompts). */
    static final int TEXT = 3;

    /** A question (a PIN, a quiz) for the player; an inputType other than 0 gives the prompt an input (a PIN prompt always has one). */
    static void ask(Connection to, String text, int inputType) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeUTF(text);
        body.out.writeByte(inputType);
        to.send(PROMPT, body);
    }

    static void roomMessage(Connection to, int fromId, String fromName, String text) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(fromId);
        body.out.writeUTF(fromName == null ? "" : fromName);
        body.out.writeUTF(text);
        to.send(ROOM_MESSAGE, body);
    }
}
