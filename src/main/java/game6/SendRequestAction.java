/*
 * Sends a stored action code and byte parameter; the owner's requestId is read when run6 runs, not
 * at construction.
 */
package game6;

public final class SendRequestAction implements Action {
    SendRequestAction(Requester p, int i, byte byte0) {
        owner = p;
        actionCode = i;
        param = byte0;
    }

    public final void run6() {
        GameController.getInstance().sendRequest(actionCode, param, owner.requestId, (byte) -1);
    }

    private Requester owner;
    private final int actionCode;
    private final byte param;
}
