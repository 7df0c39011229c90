package game5;

public final class MessageSendAction implements Action {
    private ChatController controller;
    private final String text;
    private final ChatInput[] inputs;

    MessageSendAction(ChatController c, String s, ChatInput i[]) {
        controller = c;
        text = s;
        inputs = i;
    }

    public final void run5() {
        ChatController ctrl = controller;
        String msg = text;
        String checkText = inputs[0].value;
        String content = inputs[1].value;
        String t = checkText;
        String m = msg;
        ChatController c = ctrl;
        if (t.equals("")) {
            game5.main.GameEngine.showMessage(DialogType.dialogButtonLabels[0]);
            return;
        }
        if (content.equals("")) {
            game5.main.GameEngine.showMessage(DialogType.dialogButtonLabels[1]);
            return;
        }
        ChatSender.getInstance().sendMessage(m, t, content);
        game5.main.GameEngine.pendingForm = null;
        c.sendChat(c.pendingSend.target, c.pendingSend.label);
        game5.main.GameEngine.refresh();
    }
}
