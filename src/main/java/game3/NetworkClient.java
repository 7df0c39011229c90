/*
 * Singleton socket client for the game server. onText starts a ConnectTask thread on the given URL
 * unless a connection is already up or in progress. onEvent only queues packets in sendQueue, and
 * writePacket puts each packet on the wire. When encrypted is set, every outgoing byte is XORed
 * with cryptKey at writeKeyPos, and every incoming byte at readKeyPos, each position wrapping at
 * the key length. The package-static accessors expose the private socket, output stream, queue,
 * writer and decryption to other classes in the package, and disconnect resets all connection and
 * key state.
 */
package game3;

import game3.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient implements MessageListener {
    private static NetworkClient instance;

    private DataOutputStream output;
    public DataInputStream input;

    public ProfileInfo profile;
    public SocketConnection socket;
    public boolean connected;
    public boolean connecting;
    /**
     * Filled by onEvent; the queue is given this client when it is created.
     */
    private final PacketQueue sendQueue = new PacketQueue(this);
    public Thread connectThread;
    public Thread listenThread;
    /**
     * Increased in writePacket by 5 plus the payload length for each packet written.
     */
    public int bytesSent;
    public int packetCounter;
    public boolean encrypted;
    public byte[] cryptKey = null;
    /**
     * Incoming and outgoing streams keep separate key positions, so each direction walks the key
     * on its own; disconnect resets both to 0.
     */
    private byte readKeyPos;
    private byte writeKeyPos;

    long timestamp;
    public String host = "";
    public static boolean blocked;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public static void cinitclone() {
        NetworkClient.instance = new NetworkClient();
    }

    public static NetworkClient getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    @Override
    public final void onText(String url) {
        // The guard keeps a second connect thread from starting while one is active; encryption
        // and the socket are reset before the thread starts.
        if (!this.connected && !this.connecting) {
            this.encrypted = false;
            this.socket = null;
            (this.connectThread = new Thread(new ConnectTask(this, url))).start();
            // the client values are only set when the system property contains one of the encoded markers
            String property;
            if ((property = System.getProperty(decodeChars(new int[] { 176, 172, 164, 183, 178, 166, 165, 172, 185, 172,
                    178, 177, 77, 181, 175, 162, 185, 167, 178, 183, 176 }))).toUpperCase()
                    .indexOf(decodeChars(new int[] { 121, 122, 118, 116, 106 })) == -1
                    && property.toUpperCase()
                            .indexOf(decodeChars(new int[] { 130, 108, 122, 130, 132, 123, 114 })) == -1
                    && property.toUpperCase()
                            .indexOf(decodeChars(new int[] { 112, 124, 111, 113, 123, 112, 115, 132, 132, 141 })) == -1
                    && property.toUpperCase()
                            .indexOf(decodeChars(new int[] { 116, 109 })) == -1) {
                return;
            }
            GameMidlet.clientTag = new String(new byte[] { 66, 69, 82 });
            // The result of LicenseChecker.decodeText is parsed as a decimal int, so a non-numeric
            // value throws NumberFormatException out of onText after the connect thread has
            // already started.
            GameMidlet.clientType = (byte) Integer.parseInt(LicenseChecker.decodeText());
        }
    }

    @Override
    public final void onEvent(final Packet packet) {
        // Writing happens elsewhere, through send, not on this call.
        this.sendQueue.packets.addElement(packet);
    }

    /**
     * Frame layout: command byte, payload length as two bytes with the high byte first, then the
     * payload. Synchronized so frames from different threads never interleave. When encrypted, key
     * bytes are used in that same order; a 300-byte payload sends length bytes 0x01 and 0x2C, each
     * XORed with the next key byte. An IOException drops the frame without any report.
     */
    private synchronized void writePacket(final Packet packet) {
        byte[] data = packet.buffer.toByteArray();
        try {
            if (encrypted) {
                final byte encrypted = (byte) this.encryptByte(packet.command);
                this.output.writeByte((int) encrypted);
            } else {
                this.output.writeByte((int) packet.command);
            }
            if (data != null) {
                final int len = data.length;
                if (encrypted) {
                    final byte encrypted2 = (byte) this.encryptByte((byte) (len >> 8));
                    this.output.writeByte((int) encrypted2);
                    final byte encrypted3 = (byte) this.encryptByte((byte) len);
                    this.output.writeByte((int) encrypted3);
                } else {
                    // writeShort is big-endian, the same order as the two encrypted length bytes
                    // above.
                    this.output.writeShort(len);
                }
                if (encrypted) {
                    for (int i = 0; i < data.length; ++i) {
                        data[i] = (byte) this.encryptByte(data[i]);
                    }
                }
                this.output.write(data);
                this.bytesSent += 5 + data.length;
            } else {
                // A packet with no payload still sends a zero length, so the reader always finds
                // two length bytes.
                this.output.writeShort(0);
                this.bytesSent += 5;
            }
            this.output.flush();
        } catch (IOException ex) {
            return;
        }
    }

    // XORs an outgoing byte with the next byte of the rolling key
    private byte encryptByte(final byte b) {
        // With a 4-byte key the positions run 0, 1, 2, 3; the next increment reaches 4 and wraps
        // to 0.
        final byte b2 = (byte) ((b & 0xFF) ^ (this.cryptKey[this.writeKeyPos++] & 0xFF));
        if (this.writeKeyPos >= this.cryptKey.length) {
            this.writeKeyPos %= this.cryptKey.length;
        }
        return b2;
    }

    public final void disconnect() {
        this.cryptKey = null;
        this.readKeyPos = 0;
        this.writeKeyPos = 0;
        try {
            // The flags are cleared before any close, so the client reads as disconnected even if
            // a close throws.
            this.connected = false;
            this.connecting = false;
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.output != null) {
                this.output.close();
                this.output = null;
            }
            if (this.input != null) {
                this.input.close();
                this.input = null;
            }
            this.listenThread = null;
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These static helpers give other classes in the package access to private fields and methods.
     */
    static SocketConnection getSocket(final NetworkClient client) {
        return client.socket;
    }

    static void setSocket(final NetworkClient client, final SocketConnection connection) {
        client.socket = connection;
    }

    static void setOutput(final NetworkClient client, final DataOutputStream stream) {
        client.output = stream;
    }

    static PacketQueue getSendQueue(final NetworkClient client) {
        return client.sendQueue;
    }

    static void send(final NetworkClient client, final Packet packet) {
        client.writePacket(packet);
    }

    static void shutdown(final NetworkClient client) {
        client.disconnect();
    }

    // XORs an incoming byte with the next byte of the rolling key
    static byte decryptByte(final NetworkClient client, final byte b) {
        // Mirrors encryptByte on the read side; XOR with the same key byte restores the original
        // value.
        final byte b2 = (byte) ((client.cryptKey[client.readKeyPos++] & 0xFF) ^ (b & 0xFF));
        if (client.readKeyPos >= client.cryptKey.length) {
            client.readKeyPos %= client.cryptKey.length;
        }
        return b2;
    }

    // each value minus the array length, read as octal digits, is one character
    public static String decodeChars(final int[] array) {
        String s = "";
        for (int i = 0; i < array.length; ++i) {
            // Example: in a 2-element array the value 103 becomes 101, which read as octal is 65,
            // the character 'A'.
            s = String.valueOf(s) + (char) Integer.parseInt(Integer.toString(array[i] - array.length), 8);
        }
        return s;
    }

    public static void clears() {
        // getInstance returns null until cinitclone creates a new instance.
        instance = null;
        blocked = false;
    }
}
