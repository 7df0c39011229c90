// "Enter troll code": step 0 asks for the code number, step 1 sends the entered code.
package game5;

import game5.main.GameEngine;

public final class TrollCodeAction implements Action {
    private final int step;

    TrollCodeAction(int step) {
        this.step = step;
    }

    public final void run5() {
        if (this.step == 0) {
            GameEngine.dialogs.show("Nhập Code Troll", new TrollCodeAction(1), 1);
            return;
        }
        int code;
        try {
            code = Integer.parseInt(GameEngine.dialogs.input.text.trim());
        } catch (NumberFormatException e) {
            return;
        }
        ChatSender.getInstance().sendCode(code);
    }
}
