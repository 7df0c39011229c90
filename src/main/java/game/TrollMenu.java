package game;

import java.util.Vector;

public final class TrollMenu implements Task {
    private int step = 1;

    @Override
    public final void run2() {
        switch (step) {
        case 1:
            Vector<MenuItem> items = new Vector<MenuItem>();
            items.addElement(new MenuItem("Nh\u1eadp Code Troll", new TrollCodeAction(0)));
            items.addElement(new MenuItem("Chuy\u1ec3n Khu ID", new AreaSwitchAction(0)));
            items.addElement(new MenuItem(FarmStrings.autoChatMenu[0][3], new AutoTrollAction(
                "Auto Troll", FarmStrings.autoChatMenu[0][4])));
            MenuManager.getInstance().show(items, 1);
            break;
        case 2:
            MessageSender.getInstance().sendCommand(2000000010);
            break;
        case 3:
            MessageSender.getInstance().sendCommand(2000000585);
            break;
        case 4:
            MessageSender.getInstance().sendCommand(2000000024);
            break;
        default:
            MessageSender.getInstance().sendPage(10);
        }
    }
}
