// Posts requests and events to the server: a gift of a template to a named player, a text, a coded event.
package game5;

public final class EventBus extends RecordWriter {
    private static EventBus instance;

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /** Opcode 45: the asking player's id, template id, count. */
    public final void postTo(int playerId, int templateId, int count) {
        open((byte) 45);
        putInt(playerId);
        putInt(templateId);
        putInt(count);
        close();
    }

    public final void post(String text) {
        ChatSender.getInstance().sendChat((byte) 4, text);
    }

    public final void postEvent(int code, int sub, int arg) {
        ChatSender.getInstance().sendCommand(code, (byte) sub, arg);
    }
}
