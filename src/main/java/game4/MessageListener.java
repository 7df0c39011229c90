package game4;

public interface MessageListener {
    void onText(String text);
    void onPacket(Packet packet);
}
