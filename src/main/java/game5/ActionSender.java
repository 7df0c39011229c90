// Sends the shop and trade actions (buy, combine, sell jewels; drop all of a kind) and forwards the plain requests to ChatSender.
package game5;

/**
 * Opcode 44: shop action (item or action code int, sub byte, mode byte). The modes are the
 * AutoPurchase steps: 0-3 buy with gold, 4 and 5 combine, 6 exchange, 7 and 8 sell, 9 and 10 buy
 * with coins; 11 drops every item of the kind given as sub (ShopAction2).
 */
public final class ActionSender extends RecordWriter {
    public static final int DROP_ALL = 11;

    /**
     * The sender keeps no state between calls, so each call gets a fresh one; it always writes to
     * the SocketClient of the moment and two threads never share a packet being built.
     */
    public static ActionSender getInstance() {
        return new ActionSender();
    }

    public final void sendAction(int code, int sub, int mode) {
        open((byte) 44);
        putInt(code);
        putByte(sub);
        putByte(mode);
        close();
    }

    /** The same shop action, used by the combo sender. */
    public final void play(int code, int sub, int mode) {
        sendAction(code, sub, mode);
    }

    public final void sendRequest(int code, int value) {
        ChatSender.getInstance().sendRequest(code, value);
    }

    public final void sendPair(int command, int arg) {
        ChatSender.getInstance().sendPair(command, arg);
    }

    public final void sendCommand(int command, int sub, int arg) {
        ChatSender.getInstance().sendCommand(command, (byte) sub, arg);
    }
}
