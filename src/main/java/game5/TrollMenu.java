package game5;

import java.util.Vector;

/**
 * Troll menu action: shows the troll sub-menu or sends a fixed code, depending on its mode.
 */
public final class TrollMenu implements Action {
    private int screen = 1;

    public final void run5() {
        switch (this.screen) {
            case 1:
                final Vector<MenuItem> list = new Vector<>();
                list.addElement(new MenuItem("Nhập Code Troll", new TrollCodeAction(0)));
                list.addElement(new MenuItem("Chuyển Khu ID", new ZoneSwitchAction(0)));
                list.addElement(new MenuItem(Messages.autoChatTexts[0][3],
                        new AutoTrollAction("Auto Troll", Messages.autoChatTexts[0][4])));
                MenuManager.getInstance().show(list, 1);
                return;
            case 2:
                ChatSender.getInstance().sendCode(2000000010);
                break;
            case 3:
                ChatSender.getInstance().sendCode(2000000585);
                break;
            case 4:
                ChatSender.getInstance().sendCode(2000000024);
                break;
            default:
                ChatSender.getInstance().sendSlot(10);
                break;
        }
    }
}
