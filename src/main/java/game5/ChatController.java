// Mail and private chat flow: who the message being written goes to, and opening the chat with them.
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ChatController implements Listener {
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

    /**
     * A line sent from the chat bar (AutoPanel): a typed command (kN, mN, ...) is carried out,
     * "@name text" goes to that player as a message, anything else is said in the local chat.
     */
    public final void onText(String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        int space = text.indexOf(' ');
        if (text.charAt(0) == '@' && space > 1 && space < text.length() - 1) {
            // "@name text": a message to that player, then a note that it went
            String to = text.substring(1, space);
            new MessageTask(to, text.substring(space + 1)).run5();
            new MessageAction(new StringBuffer("Đã gửi tin nhắn cho ").append(to).toString()).run5();
        } else if (text.length() < 2 || !WatchdogThread.handleCommand(text)) {
            new SendTextCommand(text).run5();
        }
    }

    public final void onEvent(Packet packet) {
    }

    /** Opens the phone's editor for a line in the world chat (TextInputListener sends it). */
    public static void openWorldChat() {
        Form form = new Form("Chat thế giới");
        TextField field = new TextField("", "", 40, TextField.ANY);
        Command ok = new Command(DialogType.showLabel, Command.OK, 1);
        form.append(field);
        form.addCommand(ok);
        form.addCommand(new Command(DialogType.CLOSE, Command.BACK, 2));
        form.setCommandListener(new TextInputListener(ok, field));
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    /** A message (title and content) to the player: the form's confirm key runs MessageSendAction. */
    public final void writeTo(int target, String label) {
        this.pendingSend = new PendingSend(target, label);
        ChatInput[] inputs = new ChatInput[] { new ChatInput(), new ChatInput() };
        FormFactory.getInstance().createForm(inputs, label, new String[][] { { "Tiêu đề" }, { "Nội dung" } },
                new MenuItem(DialogType.showLabel, new MessageSendAction(this, label, inputs)));
        GameEngine.pendingForm = FormFactory.getInstance();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
