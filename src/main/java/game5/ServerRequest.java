// Name the map-hopping steps use for the request sender; it is the same sender as ActionSender.
package game5;

public final class ServerRequest {
    private ServerRequest() {
    }

    public static ActionSender getInstance() {
        return ActionSender.getInstance();
    }
}
