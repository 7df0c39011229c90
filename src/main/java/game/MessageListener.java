package game;

public abstract interface MessageListener {
    public abstract void onText(String text);

    public abstract void onEvent(Packet packet);
}
