/*
 * Singleton socket client created at class init. onText starts a ConnectTask thread unless a
 * connection is open or closing, and onEvent queues outgoing DataStreams in a MessageQueue that
 * has this client as its listener. writeMessage frames each message as a type byte, a two-byte
 * length and the body, XORing every byte with the cycling key when encrypted is set. disconnect
 * clears the key, both key cursors and the streams, and static accessors expose private state to
 * other classes in the package.
 */
package game6;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

import game6.main.GameMidlet;

public final class SocketClient implements MessageListener
{
    private static SocketClient instance;
    private DataOutputStream outputStream;
    public DataInputStream inputStream;
    public HostConfig config;
    public SocketConnection socket;
    public boolean connected;
    public boolean closing;
    private final MessageQueue queue;
    public Thread readerThread;
    public Thread writerThread;
    public int bytesSent;
    public int pendingCount;
    public boolean encrypted;
    /**
     * Both XOR paths index into this array, so it must be non-null and non-empty whenever
     * encrypted is true.
     */
    public byte[] key = null;
    /**
     * keyPos serves encryptByteFor and altKeyPos serves encryptByte, so the two paths walk the key
     * independently.
     */
    private byte keyPos;
    private byte altKeyPos;
    long startTime;
    public String host;
    public static boolean checked;
    
    static {
        Static.regClass(73);
        cinitclone();
    }
    
    public static void cinitclone() {
        SocketClient.instance = new SocketClient();
    }
    
    public SocketClient() {
        this.queue = new MessageQueue(this);
        this.host = "";
    }
    
    public static SocketClient getInstance() {
        return SocketClient.instance;
    }
    
    public final boolean isConnected() {
        return this.connected;
    }
    
    public final void onText(final String str) {
        if (this.connected || this.closing) {
            return;
        }
        this.encrypted = false;
        this.socket = null;
        (this.readerThread = new Thread(new ConnectTask(this, str))).start();
        final String upperCase;
        // The property name and the four substrings are built at runtime by decodeString; on any
        // match serverId is set from three byte values and tag from UpdateChecker.binaryToString
        // parsed as a decimal int.
        if ((upperCase = System.getProperty(decodeString(new int[] {
        176, 172, 164, 183, 178, 166, 165, 172, 185, 172, 178, 177, 77, 181, 175, 162, 185, 167, 178, 183, 176
    }))).toUpperCase().indexOf(decodeString(new int[] {
        121, 122, 118, 116, 106
    })) != -1 || upperCase.toUpperCase().indexOf(decodeString(new int[] {
        130, 108, 122, 130, 132, 123, 114
    })) != -1 || upperCase.toUpperCase().indexOf(decodeString(new int[] {
        112, 124, 111, 113, 123, 112, 115, 132, 132, 141
    })) != -1 || upperCase.toUpperCase().indexOf(decodeString(new int[] {
        116, 109
    })) != -1) {
            GameMidlet.serverId = new String(new byte[] {
                66, 69, 82
            });
            GameMidlet.tag = (byte)Integer.parseInt(UpdateChecker.binaryToString());
        }
    }
    
    public final void onEvent(final DataStream dataStream) {
        // Messages are only enqueued here, and the MessageQueue handles delivery.
        this.queue.items.addElement(dataStream);
    }
    
    /**
     * Being synchronized keeps concurrent callers from interleaving frames or advancing altKeyPos
     * out of order. For a plain 3-byte body the output is type, 0x00, 0x03 and the body, and
     * bytesSent grows by 8.
     */
    private synchronized void writeMessage(final DataStream dataStream) {
        final byte[] array = dataStream.body.toByteArray();
        try {
            if (this.encrypted) {
                this.outputStream.writeByte(encryptByte(dataStream.type));
            }
            else {
                this.outputStream.writeByte(dataStream.type);
            }
            if (array != null) {
                final int length;
                if (this.encrypted) {
                    // The length is split high byte first so each half can pass through
                    // encryptByte, matching writeShort's big-endian order on the plain path.
                    this.outputStream.writeByte(encryptByte((byte)((length = array.length) >> 8)));
                    this.outputStream.writeByte(encryptByte((byte)length));
                }
                else {
                    this.outputStream.writeShort(length = array.length);
                }
                if (this.encrypted) {
                    for (int i = 0; i < array.length; ++i) {
                        // The body array is encrypted in place before being written.
                        array[i] = encryptByte(array[i]);
                    }
                }
                this.outputStream.write(array);
                this.bytesSent += 5 + array.length;
            }
            else {
                this.outputStream.writeShort(0);
                this.bytesSent += 5;
            }
            this.outputStream.flush();
            
        } catch (IOException lineno) {
        }
    }
    
    // XORs one outgoing byte with the next key byte, cycling through the key
    private byte encryptByte(final byte b) {
        final byte b2 = (byte)((this.key[this.altKeyPos++] & 0xFF) ^ (b & 0xFF));
        if (this.altKeyPos >= this.key.length) {
            // The cursor wraps by modulo once it reaches the key length; with a 4-byte key it
            // visits 0, 1, 2, 3, 0.
            this.altKeyPos %= this.key.length;
        }
        return b2;
    }
    
    public final void disconnect() {
        this.key = null;
        this.keyPos = 0;
        this.altKeyPos = 0;
        try {
            // Clearing both flags lets a later onText start a new connection; if any close throws,
            // the remaining steps are skipped and the exception is only printed.
            this.closing = (this.connected = false);
            if (this.socket != null) {
                ((Connection)this.socket).close();
                this.socket = null;
            }
            if (this.outputStream != null) {
                this.outputStream.close();
                this.outputStream = null;
            }
            if (this.inputStream != null) {
                this.inputStream.close();
                this.inputStream = null;
            }
            this.writerThread = null;
            System.gc();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // each value minus the array length, read as octal digits, gives one character
	public static String decodeString(final int[] array) {
        String s = "";
        for (int i = 0; i < array.length; ++i) {
            // For the array {67, 68} (length 2) the values become 65 and 66, read in octal as 53
            // and 54, giving "56"; a digit 8 or 9 after subtraction throws NumberFormatException.
            s = new StringBuffer().append(s).append((char)Integer.parseInt(Integer.toString(array[i] - array.length), 8)).toString();
        }
        return s;
    }
    
    public static void clears() {
        // getInstance returns null after this until cinitclone runs again.
        SocketClient.instance = null;
        SocketClient.checked = false;
    }
    
    static SocketConnection getSocket(final SocketClient socketClient) {
        return socketClient.socket;
    }
    
    static void setSocket(final SocketClient socketClient, final SocketConnection socket) {
        socketClient.socket = socket;
    }
    
    static void setOutputStream(final SocketClient socketClient, final DataOutputStream outputStream) {
        socketClient.outputStream = outputStream;
    }
    
    static MessageQueue getQueue(final SocketClient socketClient) {
        return socketClient.queue;
    }
    
    static void sendMessage(final SocketClient socketClient, final DataStream dataStream) {
        socketClient.writeMessage(dataStream);
    }
    
    static void forceDisconnect(final SocketClient socketClient) {
        socketClient.disconnect();
    }
    
    static byte encryptByteFor(final SocketClient socketClient, final byte b) {
        // This is the same XOR as encryptByte but it advances keyPos instead, so bytes encrypted
        // through this path do not shift the cursor that writeMessage uses.
        final byte b2 = (byte)((socketClient.key[socketClient.keyPos++] & 0xFF) ^ (b & 0xFF));
        if (socketClient.keyPos >= socketClient.key.length) {
            socketClient.keyPos %= socketClient.key.length;
        }
        return b2;
    }
}
