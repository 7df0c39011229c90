/*
 * Builds one outgoing Packet at a time. open starts it with a command byte, the put methods append
 * fields to its stream, and close hands it to the listener taken from SocketClient before closing
 * its streams. Any put before the first open fails on a null writer.
 */
package game5;

import java.io.IOException;

public class RecordWriter {
    private Listener stateCache = SocketClient.getInstance();
    protected Packet writer;

    /**
     * IOExceptions are printed and swallowed, so a failed write leaves a shorter packet rather
     * than stopping the caller.
     */
    protected final void putInt(int value) {
        try {
            writer.out.writeInt(value);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    protected final void putByte(int value) {
        try {
            writer.out.writeByte(value);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    protected final void putShort(int value) {
        try {
            writer.out.writeShort(value);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    public final void putString(String value) {
        try {
            writer.out.writeUTF(value);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    public final void close() {
        // The listener receives the packet before its streams are closed.
        stateCache.onEvent(writer);
        try {
            if (writer.buffer != null) {
                writer.buffer.close();
            }
            if (writer.out != null) {
                writer.out.close();
            }
        } catch (IOException iOException) {
            // errors while closing are ignored
        }
    }

    public final void open(byte cmd) {
        writer = new Packet(cmd);
        PetAutoRunner.getInstance();
        // Command -24 is counted in PetAutoRunner.actionCount only while AALbot.version is between
        // 13 and 16 inclusive.
        if (cmd == -24 && AALbot.version >= 13 && AALbot.version <= 16) {
            PetAutoRunner.actionCount += 1;
        }
    }
}
