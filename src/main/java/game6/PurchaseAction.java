/*
 * A dialog job keyed by option that sends a purchase code to the server. Code 263 needs the player
 * to confirm first.
 */
package game6;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class PurchaseAction implements Job {

    PurchaseAction(int option) {
        this.option = option;
    }

    public final void run6() {
        // -1 opens the store link through platformRequest, and any failure is ignored.
        if (option == -1) {
            String link = "http://store.example/dl-avatar";
            try {
                GameMidlet.instance.platformRequest(link);
            } catch (Exception ex) {
            }
        } else if (option == -2) {
            // -2 is the 'Vẫn bán' choice from the confirmation, so it sends 263 without asking
            // again.
            NetworkSender.getInstance().send((short)263);
            GameMain.closeDialog();
        } else if (option != 263) {
            NetworkSender.getInstance().send((short)option);
            GameMain.closeDialog();
        } else {
            // 263 is never sent directly. It opens a confirmation whose two answers are new jobs
            // with options -1 and -2.
            Settings2.showConfirm("Sai giá bán. Bạn muốn tải bản Đúng Giá không?", "Có", new PurchaseAction(-1), "Vẫn bán", new PurchaseAction(-2));
        }
    }
    private final int option;
}
