package game6;

import game6.main.GameMain;

// Parses target count from messenger input
public final class CountParseAction implements Action {
    private CountRequest target;

    CountParseAction(CountRequest target) {
        this.target = target;
    }

    @Override
    public void run6() {
        try {
            this.target.count = Integer.parseInt(GameMain.messenger.input.text);
        } catch (Exception e) {
            return;
        }
        CountRequest ref = this.target;
        GameMain.messenger.sendWithCallback(Strings.confirmText, new CountCallback(ref), 0);
    }
}
