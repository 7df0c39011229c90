/*
 * A single shared client owns one socket connection and its streams. onText starts a ConnectTask
 * thread for an address unless a connection is already open or opening. onEvent only queues
 * packets on the outgoing PacketQueue, and writing happens when writeQueued or writePacket is
 * called. Each frame is an id byte, two big-endian length bytes and the payload, XOR-ed with a
 * rolling key once encrypted is set. disconnect clears key state and closes socket and streams.
 * Static accessors let helper classes install the socket and output stream and use a second key
 * position.
 */
package game5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import game5.main.GameMidlet;

public final class SocketClient implements Listener{
    
    private static SocketClient instance;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new SocketClient();
    }

    public static SocketClient getInstance() {
        return instance;
    }
    
    public final boolean isConnected() {
        return this.connected;
    }
    
    public final void onText(String address) {
        // Prevents a second concurrent attempt. Resetting encrypted means a new connection starts
        // by sending frames in plain form.
        if (this.connected || this.connecting) return;
        this.encrypted = false;
        this.socket = null;
        readThread = new Thread(new ConnectTask(this, address));
        readThread.start();
        // Depending on a system property, override the midlet label and slot.
        if (System.getProperty(decodeChars(new int[] {176,172,164,183,178,166,165,172,185,172,178,177,77,181,175,162,185,167,178,183,176})).toUpperCase().indexOf(decodeChars(new int[] {121,122,118,116,106})) != -1 
                || System.getProperty(decodeChars(new int[] {176,172,164,183,178,166,165,172,185,172,178,177,77,181,175,162,185,167,178,183,176})).toUpperCase().indexOf(decodeChars(new int[] {130,108,122,130,132,123,114})) != -1
                || System.getProperty(decodeChars(new int[] {176,172,164,183,178,166,165,172,185,172,178,177,77,181,175,162,185,167,178,183,176})).toUpperCase().indexOf(decodeChars(new int[] {112,124,111,113,123,112,115,132,132,141})) != -1
                || System.getProperty(decodeChars(new int[] {176,172,164,183,178,166,165,172,185,172,178,177,77,181,175,162,185,167,178,183,176})).toUpperCase().indexOf(decodeChars(new int[] {116,109})) != -1) {
            GameMidlet.label = new String(new byte[]{66, 69, 82});
            // Integer.parseInt throws NumberFormatException if the decoded text is not a decimal
            // integer.
            GameMidlet.slot = (byte)Integer.parseInt(ActivationTask.decodeDigits());
            
        }
    }
    /**
     * Writing happens elsewhere, so this returns at once from any thread.
     */
    public final void onEvent(Packet packet) {
        this.outgoing.packets.addElement(packet);
    }
    
    private DataOutputStream output;
    
    /**
     * Synchronized so frames from different threads are not interleaved on the stream. For
     * example, a 300-byte payload gets the length bytes 1 and 44 on both paths, since writeShort
     * is also big-endian. The counter adds a fixed 5 bytes of overhead for each frame.
     */
    private synchronized void writePacket(Packet p) {
        byte[] data = p.buffer.toByteArray();
        try {
            // The id is encrypted first, so the key is consumed in the order id, high length byte,
            // low length byte, then payload.
            if (this.encrypted) {
                byte id = encryptByte(p.id);
                this.output.writeByte(id);
            } else {
                this.output.writeByte(p.id);
            }
            if (data != null) {
                int dataLength = data.length;
                if (this.encrypted) {
                    byte value = encryptByte((byte) (dataLength >> 8));
                    this.output.writeByte(value);
                    value = encryptByte((byte) dataLength);
                    this.output.writeByte(value);
                } else {
                    this.output.writeShort(dataLength);
                }
                if (this.encrypted) {
                    for (int i = 0; i < data.length; ++i) {
                        data[i] = encryptByte(data[i]);
                    }
                }
                this.output.write(data);
                this.bytesSent += 5 + data.length;
            } else {
                this.output.writeShort(0);
                this.bytesSent += 5;
            }
            this.output.flush();
        } catch (IOException e) {
        }
    }
    /**
     * XORs with key[keyPos] and wraps the position. With a 4-byte key it uses 0, 1, 2, 3 and then
     * 0 again. key must be set before encrypted is turned on.
     */
    private byte encryptByte(byte value) {
        value = (byte) ((value & 0xFF) ^ (this.key[this.keyPos++] & 0xFF));
        if (this.keyPos >= this.key.length) {
            this.keyPos = (byte) (this.keyPos % this.key.length);
        }
        return value;
    }

    /**
     * Key state is cleared first, so the next connection starts at position 0. Flags drop before
     * closing, so isConnected reports false even if a close throws, though a throw skips the
     * remaining closes.
     */
    public final void disconnect() {
        this.key = null;
        this.keyIndex = 0;
        this.keyPos = 0;
        try {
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
            writeThread = null;
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public SocketConnection socket;
    public DataInputStream input;
    public StateListener account;
    public boolean connected;
    public boolean connecting;
    private final PacketQueue outgoing = new PacketQueue(this);
    public Thread readThread;
    public Thread writeThread;
    public int bytesSent;
    public int messageCount;
    public boolean encrypted;
    public byte[] key = null;
    /**
     * Used by encryptByteOf, while keyPos is used by writePacket. The two advance independently
     * over the same key.
     */
    private byte keyIndex;
    private byte keyPos;
    long timestamp;
    public String address = "";
    public static boolean initialized;


static SocketConnection getSocket(SocketClient client) {
		return client.socket;
}

static void setSocket(SocketClient client, SocketConnection connection) {
		client.socket = connection;
}

static void setOutput(SocketClient client, DataOutputStream stream) {
		client.output = stream;
}

		static PacketQueue getOutgoing(SocketClient client) {
				return client.outgoing;
		}

static void writeQueued(SocketClient client, Packet packet) {
		client.writePacket(packet);
}

		static void disconnectOf(SocketClient client) {
				client.disconnect();
		}

/**
 * The same XOR as encryptByte, but it advances keyIndex, so callers of this method do not shift
 * the position writePacket uses.
 */
static byte encryptByteOf(SocketClient client, byte value) {
		byte result = (byte) ((value & 0xFF) ^ (client.key[client.keyIndex++] & 0xFF));
		if (client.keyIndex >= client.key.length) {
			client.keyIndex = (byte) (client.keyIndex % client.key.length);
		}
		return result;
}

/**
 * Subtracts the array length from each code and reads the decimal digits of the result as octal.
 * For example, {42} gives 41, read as octal 41, which is char code 33. Any result containing an 8
 * or 9 throws NumberFormatException.
 */
public static  String decodeChars(int codes[]) {
  String str = "";
  for (int i = 0; i < codes.length; i++) {
   int code = Integer.parseInt(Integer.toString(codes[i] - codes.length), 8);
   str += (char) (code);
  }
  return str;
 }
    /** Told when a connection attempt fails or an open connection drops. */
    public interface StateListener {
        void onDisconnected();
    }

    /**
     * getInstance returns null after this until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        initialized = false;
    }
}
