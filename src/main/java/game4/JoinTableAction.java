/*
 * When run, registers the packet handler, sends the stored entry through sendSellItem, then closes
 * the current dialog.
 */
package game4;

public final class JoinTableAction implements Task {

    private final EntryData target;

    JoinTableAction(EntryData data) {
        target = data;
    }

    public final void run4() {
        PacketHandler.register();
        PacketSender.getInstance().sendSellItem(target);
        j.main.MainCanvas.closeDialog();
    }
}
