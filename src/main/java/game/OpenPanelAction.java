package game;

public final class OpenPanelAction implements Task {
    private final ConnectionConfig panel;

    OpenPanelAction(ConnectionConfig f) {
        this.panel = f;
    }

    public void run2() {
        PacketSender.getInstance().sendValuePair(this.panel.id, 2);
    }
}
