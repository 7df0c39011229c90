/*
 * Network client kept as a single instance made at class load. onText starts a SocketConnector
 * thread unless a connection exists or is starting, and onEvent queues outgoing packets on a
 * PacketQueue. writePacket frames each packet as a command byte, a two-byte length and the
 * payload. When encrypted is set, it XORs every byte of that sequence with a repeating key.
 * Package-level static helpers give other classes the socket, output stream, queue, packet
 * writing, disconnect and a second key cursor.
 */
package game2;

import game2.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient implements MessageListener {
	
	static {
		Static.regClass(73);
		initInstance();
	}
	
	public static void initInstance(){
		instance = new SocketClient();
	}
	
	private static SocketClient instance;
	/**
	 * onText does nothing while either flag is set; disconnect clears both.
	 */
	public boolean connecting;
	public boolean connected;
	private DataOutputStream output;
	public DataInputStream input;
	public SocketConnection socket;
	private final PacketQueue sendQueue = new PacketQueue(this);
	public Thread readerThread;
	public Thread writerThread;
	/**
	 * Each packet adds its payload length plus 5.
	 */
	public int bytesSent;
	public int packetCount;
	public static boolean verified;
	public boolean encrypted;
	/**
	 * Must be set before encrypted is true, since encrypt reads it.
	 */
	public byte[] key = (byte[]) null;
	/**
	 * Cursor for encryptFor, kept apart from keyIndex, which writePacket uses; the byte type
	 * limits both to keys of at most 127 entries.
	 */
	private byte keyPosition;
	private byte keyIndex;
	long lastActivity;
	public String host = "";
	public TextRenderer hostInfo;

	public static SocketClient getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return connected;
	}

	public final void onText(String rawJson) {
		if ((connected || connecting))
			return;
		// A fresh connection starts unencrypted with no socket; the connector thread gets the raw
		// text.
		encrypted = false;
		socket = (SocketConnection) null;
		readerThread = new Thread(new SocketConnector(this, rawJson));
		readerThread.start();
		// The property name and the markers below are stored as codes for decodeString.
		String property = System.getProperty(decodeString(new int[] { 176, 172, 164, 183, 178, 166, 165, 172, 185, 172, 178, 177, 77, 181, 175, 162, 185, 167, 178, 183, 176 })).toUpperCase();
		if (property.indexOf(decodeString(new int[] { 121, 122, 118, 116, 106 })) != -1 || property.indexOf(decodeString(new int[] { 130, 108, 122, 130, 132, 123, 114 })) != -1 || property.indexOf(decodeString(new int[] { 112, 124, 111, 113, 123, 112, 115, 132, 132, 141 })) != -1 || property.indexOf(decodeString(new int[] { 116, 109 })) != -1) {
			GameMidlet.clientTag = new String(new byte[] { 66, 69, 82 });
			// parseInt throws NumberFormatException if the setting is not numeric, after the
			// connector thread has already started.
			GameMidlet.clientType = (byte) Integer.parseInt(Settings.getClientType());
		}
	}

	public final void onEvent(IncomingPacket ev) {
		this.sendQueue.packets.addElement(ev);
	}

	/**
	 * Synchronized so frames from different threads never interleave and keyIndex advances in one
	 * order. The key is used for the command, then the length's high byte, then its low byte, then
	 * each payload byte. A length of 300 goes out as 1 then 44, the same big-endian order
	 * writeShort uses.
	 */
	private synchronized void writePacket(IncomingPacket packet) {
		byte[] payload = packet.buffer.toByteArray();
		try {
			if (this.encrypted) {
				byte b = this.encrypt(packet.command);
				this.output.writeByte((int) b);
			} else
				this.output.writeByte((int) packet.command);
			// A null payload sends a plain two-byte zero length with no body.
			if (payload != null) {
				int length = payload.length;
				if (this.encrypted) {
					byte b = this.encrypt((byte) (length >> 8));
					this.output.writeByte((int) b);
					byte c = this.encrypt((byte) length);
					this.output.writeByte((int) c);
				} else
					this.output.writeShort(length);
				if (this.encrypted) {
					for (int i = 0; i < payload.length; i++)
						payload[i] = this.encrypt(payload[i]);
				}
				this.output.write(payload);
				this.bytesSent += 5 + payload.length;
			} else {
				this.output.writeShort(0);
				this.bytesSent += 5;
			}
			this.output.flush();
			return;
		}  catch (IOException e) {
			return;
		}
	}

	// XORs one outgoing byte with the next byte of the repeating key
	private byte encrypt(byte oryi) {
		// Example: key byte 3 and data byte 5 give 3 ^ 5 = 6.
		byte key = (byte) (this.key[keyIndex++] & 255);
		byte encrypted = (byte) (key ^ (oryi & 255));
		if (this.keyIndex >= this.key.length) {
			// With a 4-byte key, index 3 is used, then the cursor reaches 4 and wraps to 0.
			this.keyIndex = (byte) (this.keyIndex % this.key.length);
		}
		return encrypted;
	}

	public final void disconnect() {
		this.key = (byte[]) null;
		// Resets both cursors so the next key starts from its first byte.
		this.keyIndex = this.keyPosition = 0;
		try {
			this.connected = this.connecting = false;
			if (this.socket != null) {
				this.socket.close();
				this.socket = (SocketConnection) null;
			}
			if (this.output != null) {
				this.output.close();
				this.output = (DataOutputStream) null;
			}
			if (this.input != null) {
				this.input.close();
				this.input = (DataInputStream) null;
			}
			this.writerThread = (Thread) null;
			System.gc();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Static accessors let other classes drive this instance's private state.
	 */
	static SocketConnection getSocket(SocketClient instance) {
		return instance.socket;
	}

	static void setSocket(SocketClient instance, SocketConnection socket) {
		instance.socket = socket;
	}

	static void setOutput(SocketClient instance, DataOutputStream output) {
		instance.output = output;
	}

	static PacketQueue getSendQueue(SocketClient d) {
		return d.sendQueue;
	}

	static void writePacketOf(SocketClient d, IncomingPacket packet) {
		d.writePacket(packet);
	}

	static void disconnectOf(SocketClient d) {
		d.disconnect();
	}

	// same XOR as encrypt, but with its own key position
	static byte encryptFor(SocketClient d, byte oryi) {
		byte key = (byte) (d.key[d.keyPosition++] & 255);
		byte encrypted = (byte) (key ^ (oryi & 255));
		if (d.keyPosition >= d.key.length)
			d.keyPosition = (byte) (d.keyPosition % d.key.length);
		return encrypted;
	}

	// each code minus the array length, read as octal digits, gives one character
	public static String decodeString(int[] codes) {
		String result = "";
		for (int i = 0; i < codes.length; i++) {
			// Example: code 103 in a 2-element array gives 101, read as octal 65. A difference
			// containing the digit 8 or 9 makes parseInt throw.
			int temp = Integer.parseInt(Integer.toString(codes[i] - codes.length), 8);
			char c = (char) temp;
			result = new StringBuffer().append(result).append(c).toString();
		}
		return result;
	}
	public static void clears(){
		// getInstance returns null until initInstance runs again.
		instance = null;
		verified = false;
	}
}
