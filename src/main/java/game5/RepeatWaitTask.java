package game5;

import game5.main.GameEngine;

// Sends the "cho" command a user-chosen number of times
public final class RepeatWaitTask implements Runnable, Action {
    private final boolean fromMenu;
    private int repeatCount;

    public RepeatWaitTask(boolean isFromMenu) {
        this.fromMenu = isFromMenu;
    }

    @Override // Action
    public final void run5() {
        if (!this.fromMenu) {
            GameEngine.dialogs.show("Số lần cho:", new RepeatWaitTask(true), 1);
            return;
        }
        try {
            this.repeatCount = Integer.parseInt(GameEngine.dialogs.input.text);
        } catch (NumberFormatException unused) {
            return;
        }
        if (this.repeatCount <= 0) {
            return;
        }
        if (this.repeatCount > 10) {
            GameEngine.showMessage("Cho nhiều thế!");
        } else {
            new Thread(this).start();
        }
    }

    @Override // Runnable
    public final void run() {
        for (int i = 0; i < this.repeatCount; i++) {
            ChatService.getInstance().sendText("cho");
            GameLoop.sleep(100);
        }
        GameEngine.showMessage("Đã cho " + this.repeatCount + " lần!");
    }
}
