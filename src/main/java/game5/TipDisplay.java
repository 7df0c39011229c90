// Says the auto-chat tip lines of TipRotator in the world chat.
package game5;

public final class TipDisplay {
    private static TipDisplay instance;

    public static TipDisplay getInstance() {
        if (instance == null) {
            instance = new TipDisplay();
        }
        return instance;
    }

    public final void show(String line) {
        if (line == null || line.length() == 0) {
            return;
        }
        ChatSender.getInstance().sendChat((byte) 2, line);
    }
}
