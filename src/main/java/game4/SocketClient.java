/*
 * A single shared client that starts a ConnectTask thread to connect and queues outgoing packets
 * in a PacketQueue built with this client. Each packet is written as an id byte, a two-byte length
 * and the payload. While encrypted is set, every byte is XORed with the repeating key.
 * Package-level static helpers give other classes access to the socket, output stream, queue and
 * write path. disconnect clears the key state and closes the socket and both streams.
 */
package game4;

import j.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements MessageListener {
	private static SocketClient instance;
	public SocketConnection socket;
	private DataOutputStream output;
	private final PacketQueue sendQueue = new PacketQueue(this);

	public HostInfo account;
	public DataInputStream input;
	public Thread connectThread;
	public Thread readThread;
	public byte[] key = null;
	public String host = "";

	public int bytesSent;
    public int totalBytes;
    
	public boolean connected;
	public boolean closing;
	public boolean encrypted;
	public static boolean ready;

	private byte keyIndex;
	private byte keyPosition;
	long lastTime;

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

	public final void onText(String s) {
		// An open or closing connection makes this call do nothing, so a second request does not
		// start another connect thread.
		if(this.connected || this.closing) {
			return;
		}
		this.encrypted = false;
		this.socket = null;
		(this.connectThread = new Thread(new ConnectTask(this, s))).start();
        String s2;
        // Execution goes on to set GameMidlet.carrier and code only if the uppercased system
        // property contains at least one of the four decoded strings.
        if((s2 = System.getProperty(decodeString(new int[] { 176, 172, 164, 183, 178, 166, 165, 172, 185, 172, 178, 177, 77, 181, 175, 162, 185, 167, 178, 183, 176 }))).toUpperCase().indexOf(decodeString(new int[] { 121, 122, 118, 116, 106 })) == -1 && s2.toUpperCase().indexOf(decodeString(new int[] { 130, 108, 122, 130, 132, 123, 114 })) == -1 && s2.toUpperCase().indexOf(decodeString(new int[] { 112, 124, 111, 113, 123, 112, 115, 132, 132, 141 })) == -1 && s2.toUpperCase().indexOf(decodeString(new int[] { 116, 109 })) == -1) {
            return;
        }
        GameMidlet.carrier = new String(new byte[] { 66, 69, 82 });
        GameMidlet.code = (byte)Integer.parseInt(GameConfig.getCode());
	}

	public final void onPacket(Packet packet) {
		// Only appends to the queue; the bytes are not written here.
		this.sendQueue.items.addElement(packet);
	}

	/**
	 * Synchronized so the bytes of two packets never interleave on the stream. I/O errors are
	 * swallowed.
	 */
	private synchronized void writePacket(Packet packet) {
		byte[] data = packet.data.toByteArray();
		try {
			if (encrypted) {
				output.writeByte(encryptByte(packet.id));
			} else {
				output.writeByte(packet.id);
			}
			if (data != null) {
				int size = data.length;

				if (encrypted) {
					// High byte first, then low byte, which is the same order writeShort uses on
					// the plain path.
					output.writeByte(encryptByte((byte) (size >> 8)));
					output.writeByte(encryptByte((byte) size));
				} else {
					output.writeShort(size);
				}

				if (encrypted) {
					for (int i = 0; i < data.length; i++) {
						data[i] = encryptByte(data[i]);
					}
				}
				output.write(data);
				// Counts five bytes of overhead per packet plus the payload.
				bytesSent += 5 + data.length;
			} else {
				output.writeShort(0);
				bytesSent += 5;
			}
			output.flush();
		} catch (IOException ioexception) {
		}
	}
	
	/**
	 * Uses keyPosition as its cursor and wraps it to the start of the key, so a 3-byte key is used
	 * at positions 0, 1, 2, 0, 1, and so on.
	 */
	private byte encryptByte(byte xi) {
		byte xj = (byte) (xi & 0xff ^ key[keyPosition++] & 0xff);
		if (keyPosition >= key.length) {
			keyPosition %= key.length;
		}
		return xj;
	}

	public final void disconnect() {
		// Clears the key and both cursors, so XOR starts again at key position 0 on the next
		// connection.
		key = null;
		keyIndex = 0;
		keyPosition = 0;
		try {
			this.connected = false;
			this.closing = false;
			if (socket != null) {
				this.socket.close();
				socket = null;
			}
			if (output != null) {
				output.close();
				output = null;
			}
			if (input != null) {
				input.close();
				input = null;
			}
			this.readThread = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static SocketConnection getSocket(SocketClient client) {
		return client.socket;
	}

	static void setSocket(SocketClient client, SocketConnection conn) {
		client.socket = conn;
	}

	static void setOutput(SocketClient client, DataOutputStream os) {
		client.output = os;
	}
	
	static PacketQueue getSendQueue(SocketClient client) {
		return client.sendQueue;
	}

	static void writePacketFor(SocketClient client, Packet packet) {
		client.writePacket(packet);
	}
	
	static void disconnectOf(SocketClient client) {
		client.disconnect();
	}

	/**
	 * Same XOR as encryptByte but advances keyIndex, a separate cursor, so the two methods move
	 * through the key independently.
	 */
	static byte encryptByteOf(SocketClient client, byte xi) {
		byte xj = (byte) (xi & 0xff ^ client.key[client.keyIndex++] & 0xff);
		if (client.keyIndex >= client.key.length) {
			client.keyIndex %= client.key.length;
		}
		return xj;
	}
	
	/**
	 * Each value minus the array length is printed in decimal and read back as octal. For example,
	 * in an array of length 2 the value 103 gives 101, and octal 101 is 65, the character 'A'.
	 */
	public static String decodeString(int[] s) {
        String s2 = "";
        int i2 = 0;
        while (i2 < s.length) {
            int i3 = Integer.parseInt(Integer.toString(s[i2] - s.length), 8);
            ++i2;
            s2 = new StringBuffer().append(s2).append((char)i3).toString();
        }
        return s2;
    }

	public static void clears() {
		instance = null;
		ready = false;
	}
}
