package game4;

import j.main.GameCore;

// ============================================================
// WaitCommand.java - Send the 'cho' command N times
// ============================================================
public final class WaitCommand implements Runnable, Action {
    private final boolean needsInput;
    private int count;

    public WaitCommand(boolean needsInput) {
        this.needsInput = needsInput;
    }

    public final void run4() {
        if (!this.needsInput) {
            GameCore.dialog.prompt("Số lần cho:", new WaitCommand(true), 1);
        } else {
            try {
                this.count = Integer.parseInt(GameCore.dialog.input.value);
            } catch (NumberFormatException e) {
                return;
            }
            
            if (this.count <= 0) return;
            if (this.count > 10) {
                GameCore.showMessage("Cho nhiều thế!");
                return;
            }
            new Thread(this).start();
        }
    }

    public final void run() {
        for (int i = 0; i < this.count; i++) {
            Chat.get().say("cho");
            Pause.pause(100);
        }
        GameCore.showMessage("Đã cho " + this.count + " lần!");
    }
}
