package game3;

public interface MessageListener {
    void onText(String message);

    void onEvent(Packet packet);
}
