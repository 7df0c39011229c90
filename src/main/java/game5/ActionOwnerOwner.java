// A connection attempt as its watchdog sees it: the client being connected.
package game5;

public abstract class ActionOwnerOwner {
    /** The client this attempt connects; ConnectionWatchdog gives up on it after 20 s. */
    public SocketClient client;
}
