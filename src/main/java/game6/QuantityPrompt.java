/*
 * A two-step Job. The first run opens a dialog whose job is a new second-step instance; when that
 * one runs, it parses the dialog text into counts[2] and reports the value.
 */
package game6;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class QuantityPrompt implements Job {

    private boolean isSecondStep;

    public QuantityPrompt(boolean phase) {
        isSecondStep = phase;
    }

    public final void run6() {
        if (!isSecondStep) {
            showPrompt("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng", new QuantityPrompt(true));
            return;
        } else {
            try {
                GameMidlet.player.counts[2] = Integer.parseInt(readInput());
            } catch (NumberFormatException e) {
                return;
            }
            GameMain.showMessage((new StringBuilder()).append("Bạn có \n").append(GameMidlet.player.counts[2]).append(" lượng").toString());
            return;
        }
    }

    public static void showPrompt(String msg, Job job) {
        GameMain.dialog.show(msg, job, 1);
        GameMain.activeDialog = GameMain.dialog;
    }

    public static String readInput() {
        return GameMain.dialog.input.text;
    }
}
