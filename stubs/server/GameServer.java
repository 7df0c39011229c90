// Stand-in for the game's server: a small program on 127.0.0.1 that speaks the client's framing (opcode byte,
// 16-bit length, body; every byte XORed with the session key once the key has been handed out) and answers
// the client's requests from what it received and its own small state. Not the real server.
package server;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.Vector;

public class GameServer implements Runnable {
    /** The opcode with which the key is handed out (see the client's ConnectTask.KEY_EXCHANGE). */
    public static final int KEY_EXCHANGE = -27;
    /** The client's first request (NetworkSender.sendHandshake). */
    public static final int HANDSHAKE = -11;

    private final ServerSocket socket;
    /** The handlers, asked in order until one takes the request. */
    final Vector handlers = new Vector();
    /** The open connections. */
    final Vector connections = new Vector();
    /** Every request received, as "opcode" strings, newest last (what tests read). */
    public final Vector received = new Vector();
    final Random random = new Random();
    /** Opcode of the keep-alive frame sent to every logged-in client each second (the client's PacketDispatcher ignores it; see Connection.keepAlive). */
    public static final int PING = 78;
    /** False stops the keep-alive frames, so the clients see an idle connection (ReconnectThread). */
    public volatile boolean pinging = true;

    public GameServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        register(new SessionHandler());
        register(new MenuHandler());
        register(new ChatHandler());
        register(new BotHandler());
        register(new EconomyHandler());
        register(new SceneHandler());
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 19129);
        System.out.println("stand-in game server on 127.0.0.1:" + server.port());
        server.run();
    }

    public int port() {
        return this.socket.getLocalPort();
    }

    public void register(Handler handler) {
        this.handlers.addElement(handler);
    }

    public GameServer start() {
        Thread thread = new Thread(this, "game-server");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public void stop() throws IOException {
        this.socket.close();
        for (int i = 0; i < this.connections.size(); i++) {
            ((Connection) this.connections.elementAt(i)).close();
        }
    }

    public void run() {
        Thread pinger = new Thread(new Runnable() {
            public void run() {
                ping();
            }
        }, "game-server-ping");
        pinger.setDaemon(true);
        pinger.start();
        try {
            while (true) {
                Socket client = this.socket.accept();
                Connection connection = new Connection(this, client);
                this.connections.addElement(connection);
                Thread thread = new Thread(connection, "game-server-connection");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    /** Each second, while the server runs, sends the keep-alive frame to the logged-in clients. */
    void ping() {
        while (!this.socket.isClosed()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            Object[] open = this.connections.toArray();
            for (int i = 0; this.pinging && i < open.length; i++) {
                Connection connection = (Connection) open[i];
                if (connection.name != null) {
                    try {
                        connection.keepAlive();
                    } catch (IOException e) {
                        connection.close();
                    }
                }
            }
        }
    }

    /** Hands one request to the first handler that takes it. */
    void handle(Connection connection, int opcode, byte[] body) throws IOException {
        synchronized (this.received) {
            this.received.addElement(String.valueOf(opcode));
            this.received.notifyAll();
        }
        for (int i = 0; i < this.handlers.size(); i++) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
            if (((Handler) this.handlers.elementAt(i)).handle(connection, opcode, in)) {
                return;
            }
        }
    }

    /** Waits up to timeoutMillis until a request with this opcode has been received. */
    public boolean awaitRequest(int opcode, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (this.received) {
            while (!this.received.contains(String.valueOf(opcode))) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                this.received.wait(left);
            }
        }
        return true;
    }
}
