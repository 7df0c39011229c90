package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class MenuOpener implements Action {

    private int mode;

    public MenuOpener(final int mode) {
        this.mode = mode;
    }

    public final void run5() {
        Vector vector;
        switch (this.mode) {
            case 1: {
                (vector = new Vector()).addElement(new MenuItem(!AutoActionTask.running ? WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")) : WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), new MenuCommand(10)));
                vector.addElement(new MenuItem("Auto click", new OptionsMenuBuilder()));
                vector.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
                vector.addElement(new MenuItem("Fake tất cả", new MenuOpener(3)));
                if (ActionDispatcher.infoPanel != null) {
                    vector.addElement(new MenuItem("Xem thông tin", new ShowInfoAction()));
                }
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 2: {
                (vector = new Vector()).addElement(new MenuItem("Chăm sóc smart", new SmartCareAction()));
                vector.addElement(new MenuItem("Auto click", new OptionsMenuBuilder()));
                vector.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
                vector.addElement(new MenuItem("Nhà kho", new UpdateTask()));
                vector.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 3: {
                (vector = new Vector()).addElement(new MenuItem("Fake xu", new DepositAction(false)));
                vector.addElement(new MenuItem("Fake lượng", new QuantityPrompt(false)));
                vector.addElement(new MenuItem("Fake xèng", new AmountInputAction(false)));
                vector.addElement(new MenuItem("Fake sao", new MenuCommand(41)));
                vector.addElement(new MenuItem("Fake logo clan", new MenuCommand(42)));
                vector.addElement(new MenuItem("Fake nhẫn", new MenuCommand(43)));
                MenuManager.getInstance().show(vector, 1);
                break;
            }
            default: {
                GameEngine.refreshMenu();
                ChatSender.getInstance().sendStatus(2);
            }
        }
    }
}
