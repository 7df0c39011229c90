// Used by the pet bot: says a line in the local chat and asks the server for a target state.
package game5;

public final class Messenger {
    private static Messenger instance;

    public static Messenger getInstance() {
        if (instance == null) {
            instance = new Messenger();
        }
        return instance;
    }

    public final void sendText(String text) {
        ChatSender.getInstance().sendChat((byte) 4, text);
    }

    /** Asks for action/state {@code target} on {@code arg} (-1: none). */
    public final void sendAction(int target, int arg) {
        ChatSender.getInstance().sendCommand(target, arg);
    }
}
