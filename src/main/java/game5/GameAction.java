/*
 * Runs one deferred action chosen by actionType. Type 100 shows a notice built from itemId. Type
 * 26 resets the session, clears pending dispatches, selects slot itemId and resets the gem timer.
 * Any other type either hands a PlaceTask to GameEngine.runTask under command or dispatches the
 * owner.
 */
package game5;

import game5.main.GameEngine;

public final class GameAction implements Action {
    private ActionOwner target;
    private short itemId;
    private int actionType;
    private String command;
    private int subType;
    private int param;

    public GameAction(ActionOwner owner, short itemId, int actionType, String command, int subType, int param) {
        this.target = owner;
        this.itemId = itemId;
        this.actionType = actionType;
        this.command = command;
        this.subType = subType;
        this.param = param;
    }

    public final void run5() {
        if (actionType == 100) {
            GameEngine.showDialog(DialogType.NOTICE, new Message(itemId, 10));
            return;
        }
        if (actionType == 26) {
            GameEngine.resetSession();
            ActionDispatcher.clearPending();
            ActionDispatcher.setSlot(itemId);
            GemTimer.getInstance().reset();
            return;
        }
        ActionOwner owner = target;
        // An owner whose ownerId is -1 is replaced by the page found for itemId.
        if (target.ownerId == -1) {
            owner = PageLookup.findPage(itemId);
        }
        // Types 17 and 18 always go to dispatch, even when a subType is set.
        if (subType != -1 && actionType != 17 && actionType != 18) {
            GameEngine.runTask(command, new PlaceTask(subType, actionType, param));
            return;
        }
        ActionDispatcher.dispatch(owner);
    }
}
