package game2;

import game2.main.GameCore;

public final class SendMessageCommand implements Action {
    private ConfigPanel owner;
    private final String message;
    private final MenuOption[] options;

    /**
     * options must have at least two entries: index 0 is the key and index 1 the text.
     */
    SendMessageCommand(ConfigPanel panel, String s, MenuOption[] options) {
        this.owner = panel;
        this.message = s;
        this.options = options;
    }

    public final void run3() {
        ConfigPanel panel = this.owner;
        String s = this.message;
        String s1 = this.options[0].value;
        String s2 = this.options[1].value;
        String msg = s;
        String key = s1;
        String text = s2;
        ConfigPanel self = panel;
        // An empty key is reported before the text is checked, so only the first empty field is
        // shown. Nothing is sent in either case.
        if (key.equals("")) {
            GameCore.showMessage(Strings.emptyFieldMessages[0]);
            return;
        }
        if (text.equals("")) {
            GameCore.showMessage(Strings.emptyFieldMessages[1]);
            return;
        }
        // Order is send, then applySetting on the panel's target, then resetGame.
        GameClient.getInstance().send(msg, key, text);
        self.applySetting(self.target.index, self.target.value);
        GameCore.resetGame();
    }
}
