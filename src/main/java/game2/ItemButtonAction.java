/*
 * Action that sends a use request for its item id with -1, then runs the chat configuration's
 * pending task.
 */
package game2;

public final class ItemButtonAction implements Action {

    private final short itemId;

    ItemButtonAction(short itm) {
        itemId = itm;
    }

    public final void run3() {
        ActionSender.getInstance().sendUse(itemId, -1);
        ((Scale)ChatConfig.getInstance()).pendingTask.run3();
    }

}
