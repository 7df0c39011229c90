// Flags for requests sent to the server that are still waiting for their answer.
package game5;

public final class RequestState {
    public static boolean tradeRequestPending;
    public static boolean mapRequestPending;
    public static boolean waitingForReply;

    static {
        Static.regClass(125);
        cinitclone();
    }

    public static void cinitclone() {
        tradeRequestPending = false;
        mapRequestPending = false;
        waitingForReply = false;
    }

    public static void clears() {
        tradeRequestPending = false;
        mapRequestPending = false;
        waitingForReply = false;
    }
}
