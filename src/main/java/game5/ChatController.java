// Mail and private chat flow: who the message being written goes to, and opening the chat with them.
package game5;

import game5.main.GameEngine;

public final class ChatController {
    /** The player a message is being written to. */
    public static final class PendingSend {
        public int target;
        public String label;

        public PendingSend(int target, String label) {
            this.target = target;
            this.label = label;
        }
    }

    private static ChatController instance;
    public PendingSend pendingSend;

    static {
        Static.regClass(127);
        cinitclone();
    }

    public static ChatController getInstance() {
        if (instance == null) {
            instance = new ChatController();
        }
        return instance;
    }

    /** Opens (or creates) the chat tab with the player and shows the chat room. */
    public final void sendChat(int target, String label) {
        ChatRoom room = ChatRoom.getInstance();
        room.openTab(target, label);
        if (GameEngine.currentScreen != room) {
            room.showScreen(GameEngine.screen);
        }
        this.pendingSend = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
