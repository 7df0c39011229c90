// Name the jewel loop (AutoPurchase) uses for the shop sender; it is the same sender as ActionSender.
package game5;

public final class NetworkClient {
    private NetworkClient() {
    }

    public static ActionSender getInstance() {
        return ActionSender.getInstance();
    }
}
