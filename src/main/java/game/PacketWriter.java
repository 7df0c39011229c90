/*
 * Builds one outgoing packet at a time and hands it to the network session. Callers must call open
 * with a command byte before any write, then call close, which sends the packet and closes its
 * streams. Each write prints and swallows an IOException, so a packet whose write failed is still
 * sent.
 */
package game;

import java.io.IOException;

public class PacketWriter {
    protected Packet stream;
    private NetworkHandler session = NetworkClient.getInstance();

    protected final void writeInt(int value) {
        try {
            this.stream.out.writeInt(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected final void writeByte(int value) {
        try {
            this.stream.out.writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected final void writeShort(int value) {
        try {
            this.stream.out.writeShort(value);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public final void writeUTF(String value) {
        try {
            this.stream.out.writeUTF(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void close() {
        // Sending comes before closing, so the packet's streams are still open while the session
        // takes it.
        this.session.send(this.stream);
        game.Packet packet = this.stream;
        try {
            if (packet.buffer != null) {
                packet.buffer.close();
            }

            if (packet.out != null) {
                packet.out.close();
                return;
            }
        } catch (IOException e) {
            return;
        }
    }

    public final void open(byte command) {
        // Replaces any earlier packet without sending or closing it.
        this.stream = new Packet(command);
        game.GameState2.getInstance();
        // Command -24 sent on screens 13 to 16 also advances GameState2.gameTick by one.
        if (command == -24 && ScreenManager.currentScreen >= 13 && ScreenManager.currentScreen <= 16) {
            game.GameState2.gameTick++;
        }
    }
}
