package game4;

import j.main.GameCore;

/**
 * Reads a repeat count (1 to 20) from the input form and sends the target that many
 * times on a background thread, 50 ms apart.
 */
public final class Dialog implements Runnable, Action {

    /**
     * Messages are sent to this target, which is fixed when the dialog is built.
     */
    private final SaveData target;
    private int repeatCount;

    public Dialog(SaveData target) {
        this.target = target;
    }

    @Override
    public final void run4() {
        try {
            // A non-numeric entry counts as zero, so the next check drops it without any message.
            repeatCount = Integer.parseInt(GameCore.inputForm.fields.text);
        } catch (NumberFormatException e) {
            repeatCount = 0;
        }
        if (repeatCount <= 0) return;
        if (repeatCount > 20) {
            GameCore.showMessage(UiStrings.buyErrorMessages[1]);
            return;
        }
        // The loop sleeps between sends, so it runs on a new thread. That thread reads the
        // repeatCount set just above.
        new Thread(this).start();
    }

    @Override
    public final void run() {
        for (int i = 0; i < repeatCount; i++) {
            // The kind is 1 when the first count is positive and 2 otherwise, checked again before
            // every send.
            if (target.counts[0] > 0) {
                MessageBus.getInstance().send(target, 1);
            } else {
                MessageBus.getInstance().send(target, 2);
            }
            ThreadUtil.sleep(50);
        }
    }
}
