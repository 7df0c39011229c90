package game5;

/**
 * Receives text messages and packets.
 */
public interface Listener {
    void onText(String message);

    void onEvent(Packet packet);

}
