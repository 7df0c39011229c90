// Keyboard choice of the auto-chat menu: stores the chosen typing mode (0 device keyboard, 1 game keyboard) in the record store and confirms.
package game5;

import javax.microedition.rms.RecordStore;

import game5.main.GameEngine;

public final class ShopTabAction implements Action {
    /** Record store holding the typing mode as one byte in record 1. */
    static final String STORE = "keyboard";

    private final byte mode;

    ShopTabAction(byte mode) {
        this.mode = mode;
    }

    public final void run5() {
        try {
            RecordStore rs = lib.RecordStore.kpenRecordStore(STORE, true);
            byte[] data = new byte[] { this.mode };
            if (rs.getNumRecords() <= 0) {
                rs.addRecord(data, 0, 1);
            } else {
                rs.setRecord(1, data, 0, 1);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            return;
        }
        GameEngine.showMessage(Messages.chatModeTexts[5]);
    }
}
