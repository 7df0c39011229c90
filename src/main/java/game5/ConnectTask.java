// Connects SocketClient to the game server, then reads the server's frames off the socket until the connection ends.
package game5;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ConnectTask extends ActionOwnerOwner implements Runnable {
    /** Name of the MIDlet property (or, failing that, system property) holding the server's host:port. */
    public static final String SERVER_PROPERTY = "server";
    /**
     * Opcode of the frame with which the server hands out the key: a 16-bit length, then the key
     * bytes. It comes unencrypted; every later frame in both directions is XORed with the key.
     */
    public static final byte KEY_EXCHANGE = -27;

    private final String address;
    private final boolean relogin;

    /** Runs on the client's read thread (see SocketClient.onText). */
    public ConnectTask(SocketClient client, String address) {
        this.client = client;
        this.address = address;
        this.relogin = false;
    }

    /** A fresh connection to the configured server, e.g. after the connection dropped. */
    public ConnectTask(boolean relogin) {
        this.client = SocketClient.getInstance();
        this.address = serverAddress();
        this.relogin = relogin;
    }

    /** Starts connecting to the configured server on a new read thread. */
    public final void execute() {
        if (this.relogin) {
            SocketClient.initialized = false;
        }
        this.client.onText(this.address);
    }

    /** The server's host:port: the MIDlet property "server", else the system property of that name. */
    public static String serverAddress() {
        String address = null;
        if (GameMidlet.midlet != null) {
            address = GameMidlet.midlet.getAppProperty(SERVER_PROPERTY);
        }
        if (address == null || address.length() == 0) {
            address = System.getProperty(SERVER_PROPERTY);
        }
        return address;
    }

    public final void run() {
        SocketClient c = this.client;
        c.connecting = true;
        c.address = this.address;
        new Thread(new ConnectionWatchdog(this)).start();
        try {
            if (this.address == null || this.address.length() == 0) {
                throw new IOException("no server address set");
            }
            String url = this.address.startsWith("socket://") ? this.address : "socket://" + this.address;
            SocketConnection socket = (SocketConnection) Connector.open(url);
            if (!c.connecting || c.readThread != Thread.currentThread()) {
                // The watchdog gave up while the socket was opening (and a newer attempt may run).
                socket.close();
                return;
            }
            SocketClient.setSocket(c, socket);
            c.input = socket.openDataInputStream();
            SocketClient.setOutput(c, socket.openDataOutputStream());
            c.timestamp = System.currentTimeMillis();
            c.connected = true;
            Board.status = 0;
            ReconnectThread.touch();
            (c.writeThread = new Thread(SocketClient.getOutgoing(c))).start();
            NetworkSender.getInstance().sendHandshake();
            readFrames(c);
        } catch (Exception e) {
            // connection refused, dropped or closed by disconnect()
        }
        if ((c.connected || c.connecting) && c.readThread == Thread.currentThread()) {
            // The connection failed or dropped without disconnect() being called (and no newer
            // attempt has taken the client over).
            boolean reloginRefused = GameMidlet.state == 9 && !c.connected;
            SocketClient.disconnectOf(c);
            Board.status = -1;
            if (c.account != null) {
                c.account.onDisconnected();
            }
            if (reloginRefused) {
                // logging in again found no server: the login screen is back, and says why
                GameEngine.showError("Không kết nối được máy chủ");
            }
        }
    }

    /**
     * The mirror of SocketClient.writePacket: opcode byte, 16-bit length, body, each byte XORed
     * with the key on the receive cursor once encryption is on. Each frame becomes a Packet handed
     * to ErrorReporter, which passes it to the installed listener.
     */
    private static void readFrames(SocketClient c) throws IOException {
        DataInputStream in = c.input;
        while (c.connected && c.readThread == Thread.currentThread()) {
            byte opcode = in.readByte();
            if (c.encrypted) {
                opcode = SocketClient.encryptByteOf(c, opcode);
            }
            byte high = in.readByte();
            byte low = in.readByte();
            if (c.encrypted) {
                high = SocketClient.encryptByteOf(c, high);
                low = SocketClient.encryptByteOf(c, low);
            }
            byte[] body = new byte[((high & 0xFF) << 8) | (low & 0xFF)];
            in.readFully(body);
            if (c.encrypted) {
                for (int i = 0; i < body.length; ++i) {
                    body[i] = SocketClient.encryptByteOf(c, body[i]);
                }
            }
            ReconnectThread.touch();
            if (!c.encrypted && opcode == KEY_EXCHANGE) {
                // the server has answered: the watchdog's wait is over
                c.connecting = false;
                Packet keyPacket = new Packet(opcode, body);
                byte[] key = new byte[keyPacket.in.readUnsignedShort()];
                keyPacket.in.readFully(key);
                if (key.length > 0) {
                    c.key = key;
                    c.encrypted = true;
                }
                LoginScreen.sendLogin();
                continue;
            }
            c.messageCount++;
            ErrorReporter.getInstance().dispatch(new Packet(opcode, body));
        }
    }
}
