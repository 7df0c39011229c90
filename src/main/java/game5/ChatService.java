// Sends short typed commands (like "cho") as local chat lines.
package game5;

public final class ChatService {
    private static ChatService instance;

    public static ChatService getInstance() {
        if (instance == null) {
            instance = new ChatService();
        }
        return instance;
    }

    public final void sendText(String text) {
        ChatSender.getInstance().sendChat((byte) 4, text);
    }
}
