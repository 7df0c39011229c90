/*
 * The action id decides what runs. An id of -1 asks the platform to open a download address, -2
 * sends request 263 anyway, 263 itself first shows a two-choice dialog, and any other id is sent
 * straight to the network.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

public final class PurchaseAction implements Action
{
    private final int actionId;
    
    PurchaseAction(final int index) {
        super();
        this.actionId = index;
    }
    
    @Override
    public final void run3() {
        // Any exception from platformRequest is swallowed, so a failed request has no visible
        // effect.
        if (this.actionId == -1) {
            final String url = "http://downloads.example/dl-avatar";
            try {
                GameMidlet.midlet.platformRequest(url);
            }
            catch (Exception ex) {}
            return;
        }
        // Reached from the dialog's second choice, so request 263 goes out only after the user
        // confirms.
        if (this.actionId == -2) {
            Network.getInstance().send((short)263);
            GameCore.refresh();
            return;
        }
        // For example, an id of 120 is sent as short 120 and the screen is refreshed without any
        // dialog.
        if (this.actionId != 263) {
            Network.getInstance().send((short)this.actionId);
            GameCore.refresh();
            return;
        }
        // The two choices are wired to new instances with ids -1 and -2, which loops back into the
        // branches above.
        BrightnessSettings.show("Sai gi\u00e1 b\u00e1n. B\u1ea1n mu\u1ed1n t\u1ea3i b\u1ea3n \u0110\u00fang Gi\u00e1 kh\u00f4ng?", "C\u00f3", new PurchaseAction(-1), "V\u1eabn b\u00e1n", new PurchaseAction(-2));
    }
}
