/*
 * Action whose option selects one of four outcomes: a platform request, a fixed purchase of 263, a
 * purchase of any other id, or a confirm dialog for 263.
 */
package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class PurchaseAction implements Action {

    private final int option;

    PurchaseAction(int option) {
        this.option = option;
    }

    @Override
    public final void run5() {
        // Any exception from platformRequest is ignored, so a failed request ends quietly.
        if (this.option == -1) {
            String url = "http://downloads.example/download";
            try {
                GameMidlet.midlet.platformRequest(url);
            } catch (Exception exception) {
            }
            return;
        }
        // Option -2 is the dialog's second choice; it buys 263 directly, which bypasses the
        // confirmation that option 263 itself triggers.
        if (this.option == -2) {
            DialogManager.getInstance().requestPurchase((short) 263);
            GameEngine.refresh();
            return;
        }
        if (this.option != 263) {
            DialogManager.getInstance().requestPurchase((short) this.option);
            GameEngine.refresh();
            return;
        }
        // Reached only when option is 263; each answer builds a new PurchaseAction with -1 or -2.
        Dialog.show("Sai giá bán. Bạn muốn tải bản Đúng Giá không?", "Có", new PurchaseAction(-1), "Vẫn bán", new PurchaseAction(-2));
    }
}
