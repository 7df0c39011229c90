// Part of the stand-in game server: one client connection, its key and its framing.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class Connection implements Runnable {
    final GameServer server;
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private byte[] key;
    private int sendPos;
    private int receivePos;
    /** What the handlers keep about this client (the player's name once logged in, ...). */
    public String name;
    public int playerId;
    /** Where the player stands on the map, the inventory slot it chose (-14; -1: none) and its acks (-40). */
    public int x;
    public int y;
    public int slot = -1;
    public int acks;
    /** The map the server put the player on, its zone there, and the table it sits at (-1: none). */
    public int map;
    public int zone;
    public int table = -1;

    Connection(GameServer server, Socket socket) throws IOException {
        this.server = server;
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = new DataOutputStream(socket.getOutputStream());
    }

    public GameServer server() {
        return this.server;
    }

    public void run() {
        try {
            while (true) {
                int opcode = (byte) decode(this.in.readByte());
                int length = ((decode(this.in.readByte()) & 0xFF) << 8) | (decode(this.in.readByte()) & 0xFF);
                byte[] data = new byte[length];
                this.in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = decode(data[i]);
                }
                this.server.handle(this, opcode, data);
                if (this.key == null && opcode == GameServer.HANDSHAKE) {
                    // The client's handshake comes unencrypted; the answer hands out the key, and from
                    // then on both sides XOR every byte with it.
                    byte[] newKey = new byte[8];
                    this.server.random.nextBytes(newKey);
                    Body body = new Body();
                    body.out.writeShort(newKey.length);
                    body.out.write(newKey);
                    send(GameServer.KEY_EXCHANGE, body);
                    this.key = newKey;
                }
            }
        } catch (IOException e) {
            // the client went away
        }
        close();
    }

    private byte decode(byte value) {
        if (this.key == null) {
            return value;
        }
        byte result = (byte) (value ^ this.key[this.receivePos]);
        this.receivePos = (this.receivePos + 1) % this.key.length;
        return result;
    }

    private byte encode(byte value) {
        if (this.key == null) {
            return value;
        }
        byte result = (byte) (value ^ this.key[this.sendPos]);
        this.sendPos = (this.sendPos + 1) % this.key.length;
        return result;
    }

    /** Sends one frame: opcode, 16-bit length, body. */
    public synchronized void send(int opcode, Body body) throws IOException {
        byte[] data = body.bytes.toByteArray();
        this.out.writeByte(encode((byte) opcode));
        this.out.writeByte(encode((byte) (data.length >> 8)));
        this.out.writeByte(encode((byte) data.length));
        for (int i = 0; i < data.length; i++) {
            this.out.writeByte(encode(data[i]));
        }
        this.out.flush();
    }

    /** The keep-alive frame; at a table it opens with the room and the table, as every table packet does (PacketHandler). */
    void keepAlive() throws IOException {
        send(GameServer.PING, this.table >= 0 ? SceneHandler.head(SceneHandler.ROOM, (byte) this.table) : new Body());
    }

    public void close() {
        this.server.connections.removeElement(this);
        try {
            this.socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** A frame's body being written. */
    public static class Body {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        public final DataOutputStream out = new DataOutputStream(this.bytes);
    }
}
