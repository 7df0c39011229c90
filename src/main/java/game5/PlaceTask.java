// Request run after a confirmation: sends action type, sub type and parameter of a page action to the server.
package game5;

public final class PlaceTask implements Action {
    private final int subType;
    private final int actionType;
    private final int param;

    PlaceTask(int subType, int actionType, int param) {
        this.subType = subType;
        this.actionType = actionType;
        this.param = param;
    }

    public final void run5() {
        ChatSender.getInstance().sendCommand(this.actionType, (byte) this.subType, this.param);
    }
}
