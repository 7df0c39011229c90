/*
 * Reads a repeat count from the typed text and, for 1 to 20, starts a thread that sends the
 * owner's frame that many times, 50 ms apart. Non-numeric input counts as 0 and sends nothing, and
 * counts over 20 show a message instead.
 */
package game6;

public final class SendLoop implements Runnable, Job {
    private final FrameRecord owner;
    private int count;

    public SendLoop(FrameRecord owner) {
        this.owner = owner;
    }

    public final void run6() {
        try {
            this.count = Integer.parseInt(l.main.GameMain.state.input.quantityText);
        } catch (NumberFormatException e) {
            this.count = 0;
        }

        if (this.count <= 0) {
            return;
        }

        if (this.count > 20) {
            l.main.GameMain.showMessage(StringTable.buyMessages[1]);
        } else {
            new Thread(this).start();
        }
    }

    public final void run() {
        for (int i = 0; i < this.count; i++) {
            // The mode is checked again on every pass, so a change to the owner's first count
            // during the loop switches between modes 1 and 2.
            if (this.owner.counts[0] > 0) {
                NetworkSender.getInstance().sendFrame(this.owner, 1);
            } else {
                NetworkSender.getInstance().sendFrame(this.owner, 2);
            }

            ThreadUtil.sleep(50);
        }
    }
}
