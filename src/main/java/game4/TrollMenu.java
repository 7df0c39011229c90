package game4;

import java.util.Vector;

public final class TrollMenu implements Task {
    private int mode = 1;

    @Override
    public final void run4() {
        switch (this.mode) {
            default:
                AccountManager.getInstance().sendEvent(10);
                return;
            case 2:
                AccountManager.getInstance().sendCode(2000000010);
                return;
            case 3:
                AccountManager.getInstance().sendCode(2000000585);
                return;
            case 4:
                AccountManager.getInstance().sendCode(2000000024);
                return;
            case 1:
                {
                    Vector vector = new Vector();
                    vector.addElement(new MenuItem("Nhập Code Troll", new TrollOption(0)));
                    vector.addElement(new MenuItem("Chuyển Khu ID", new ZoneChangeOption(0)));
                    vector.addElement(
                            new MenuItem(
                                    Messages.autoChatMenus[0][3],
                                    new AutoTrollOption(
                                            "Auto Troll", Messages.autoChatMenus[0][4])));
                    MenuDisplay.getInstance().show(vector, 1);
                    return;
                }
        }
    }
}
