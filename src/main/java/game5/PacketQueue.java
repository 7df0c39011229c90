// The outgoing packets of a SocketClient and the writer loop that sends them in order.
package game5;

import java.util.Vector;

public final class PacketQueue implements Runnable {
    private final SocketClient client;
    public final Vector packets = new Vector();

    public PacketQueue(SocketClient client) {
        this.client = client;
    }

    /**
     * Runs on the client's write thread: while connected, sends the queued packets oldest first,
     * then sleeps briefly. Packets queued while not connected wait for the next connection.
     */
    public final void run() {
        while (this.client.connected) {
            while (this.client.connected && this.packets.size() > 0) {
                Packet packet = (Packet) this.packets.elementAt(0);
                this.packets.removeElementAt(0);
                SocketClient.writeQueued(this.client, packet);
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
        }
    }
}
