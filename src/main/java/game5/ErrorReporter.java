// Routes each received packet to the installed listener and keeps the error/notice state the server reports.
package game5;

import java.io.IOException;
import java.util.Vector;

import game5.main.GameEngine;

public final class ErrorReporter {
    private static ErrorReporter instance;

    /** The packet handler in charge (set by PacketDispatcher.install, PacketDispatcher2.register ...). */
    public Listener listener;
    /** Local errors counted by report() since the last flush(). */
    public int errorCount;
    /** Cleared by a log out (ResetAction); nothing in game5 sets it. */
    public String lastError;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        instance = null;
    }

    public static void clears() {
        instance = null;
    }

    public static ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /** The same router, under the name the dispatchers install themselves with. */
    public static ErrorReporter getDispatcher() {
        return getInstance();
    }

    /**
     * Hands one received packet on: opcodes -6 (a message for the pet runner) and BOT_STATE go to
     * PetAutoRunner, a question (ChatRouter.PROMPT) to ChatRouter, the farm's replies to Renderer, every other opcode to the installed listener. With no listener it is dropped.
     */
    public final void dispatch(Packet packet) {
        if (packet.id == -6 || packet.id == PetAutoRunner.BOT_STATE) {
            PetAutoRunner.handlePacket(packet);
            return;
        }
        if (packet.id == ChatRouter.PROMPT) {
            try {
                ChatRouter.onServerPrompt(packet);
            } catch (IOException e) {
            }
            return;
        }
        if (Renderer.handlePacket(packet)) {
            return;
        }
        Listener target = this.listener;
        if (target != null) {
            target.onEvent(packet);
        }
    }

    /** Counts a local error (e.g. a failed repaint) until the next flush(). */
    public final void report() {
        ++this.errorCount;
    }

    /** Drops the local error count. */
    public static void flush() {
        ErrorReporter reporter = getInstance();
        reporter.errorCount = 0;
    }

    /** Opcode 55: a warning text, for the reactions to server texts and then shown (ChatRouter.onServerText). */
    public static void handleWarning(Packet packet) throws IOException {
        ChatRouter.onServerText(packet.in.readUTF());
    }

    /** Opcode 54: a notice text, for the reactions to server texts and then shown. */
    public static void handleNotice(Packet packet) throws IOException {
        String text = packet.in.readUTF();
        ChatRouter.onServerText(text);
    }

    /** Opcode 76: an error report, shown. */
    public static void handleReport(Packet packet) throws IOException {
        String text = packet.in.readUTF();
        GameEngine.showMessage(text);
    }

    /** Opcode 77: the server acknowledged the error; nothing is kept to drop. */
    public static void handleAck(Packet packet) {
    }

    /**
     * Reads a byte count of lists, each a 16-bit count of 16-bit values, as a Vector of short[].
     */
    public static Vector readLists(Packet packet) throws IOException {
        Vector lists = new Vector();
        for (int n = packet.in.readByte(), i = 0; i < n; ++i) {
            short[] values = new short[packet.in.readShort()];
            for (int j = 0; j < values.length; ++j) {
                values[j] = packet.in.readShort();
            }
            lists.addElement(values);
        }
        return lists;
    }
}
