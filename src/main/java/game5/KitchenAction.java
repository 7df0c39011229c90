// Farm menu entry "Nhà bếp": asks the server for the kitchen.
package game5;

public final class KitchenAction implements Action {
    /** Command that opens the kitchen. */
    private static final int KITCHEN_COMMAND = 59;

    public KitchenAction() {
    }

    public final void run5() {
        ChatSender.getInstance().sendCommand(KITCHEN_COMMAND, -1);
        game5.main.GameEngine.showMessage(DialogType.WAIT);
    }
}
