package game6;

import java.util.Vector;

public final class TrollMenu implements Job {
    private int step = 1;

    public final void run6() {
        Vector vector = null;
        switch (this.step) {
            case 1:
                vector = new Vector();
                vector.addElement(new MenuItem("Nhập Code Troll", new TrollCodeInput(0)));
                vector.addElement(new MenuItem("Chuyển Khu ID", new ZoneSwitch(0)));
                vector.addElement(new MenuItem(StringTable.autoChatTexts[0][3], new AutoToggle("Auto Troll", StringTable.autoChatTexts[0][4])));
                MenuManager.getInstance().showMenu(vector, 1);
                return;
            case 2:
                GameController.getInstance().openMenu(2000000010);
                return;
            case 3:
                GameController.getInstance().openMenu(2000000585);
                return;
            case 4:
                GameController.getInstance().openMenu(2000000024);
                return;
            default:
                GameController.getInstance().openDialog(10);
        }
    }
}
