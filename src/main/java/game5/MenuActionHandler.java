package game5;

import java.util.Vector;

// MenuActionHandler — xử lý action cho các menu item
public final class MenuActionHandler implements Action {
    private int actionId;

    public MenuActionHandler(int a) {
        actionId = a;
    }

    public final void run5() {
        switch (actionId) {
            case 14:  // toggle auto trả lời Anh-Viet
                PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(PetAutoRunner.statusText(
                        AutoSettings.autoReply = !AutoSettings.autoReply))).append(
                        "auto trả lời Anh-Việt.").toString());
                AutoSettings.autoHelpReply = false;
                break;

            case 15:  // toggle auto hỗ trợ trả lờI
                PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(PetAutoRunner.statusText(
                        AutoSettings.autoHelpReply = !AutoSettings.autoHelpReply))).append(
                        "auto hỗ trợ trả lời Anh-Việt.").toString());
                AutoSettings.autoReply = false;
                break;

            case 18:  // bán bò dialog
                Dialog.confirm("Có", "Bạn có muốn bán bò không?",
                        new AutoSellWorker(58));
                break;

            case 19:
                PetAutoRunner.taskEnabled[0] = true;
                break;

            case 20:  // toggle the zombie task (PetAutoRunner.onZombieMessage)
                PetAutoRunner.notifyMessage(PetAutoRunner.statusText(PetAutoRunner.taskEnabled[3] = !PetAutoRunner.taskEnabled[3]) + "auto zombie.");
                break;

            case 27:  // mở submenu đua pet
            case 26: {
                Vector _sv;
                (_sv = new Vector()).addElement(new MenuItem(new StringBuffer(
                        PetAutoRunner.healEnabled ? "Tắt" : "Bật").append(" auto").toString(),
                        new MenuActionHandler(28)));
                _sv.addElement(new MenuItem(
                        new StringBuffer("Tỉ lệ: X").append(PetAutoRunner.healThreshold).toString(),
                        new MenuActionHandler(29)));
                _sv.addElement(new MenuItem(
                        new StringBuffer("Đặt cược: ").append(PetAutoRunner.delayMs).toString(),
                        new MenuActionHandler(30)));
                MenuManager.getInstance().showMenu(_sv, 0);
                break;
            }

            case 28:  // toggle auto đua pet
                PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(PetAutoRunner.statusText(
                        PetAutoRunner.healEnabled = !PetAutoRunner.healEnabled))).append(
                        "auto đua pet.").toString());
                break;

            case 30: {
                Vector _sv;
                (_sv = new Vector()).addElement(new MenuItem(
                        "100 xu", new MenuActionHandler(39)));
                _sv.addElement(new MenuItem(
                        "500 xu", new MenuActionHandler(40)));
                _sv.addElement(new MenuItem(
                        "1.000 xu", new MenuActionHandler(41)));
                _sv.addElement(new MenuItem(
                        "2.000 xu", new MenuActionHandler(42)));
                _sv.addElement(new MenuItem(
                        "5.000 xu", new MenuActionHandler(43)));
                _sv.addElement(new MenuItem(
                        "10.000 xu", new MenuActionHandler(44)));
                _sv.addElement(new MenuItem(
                        "20.000 xu", new MenuActionHandler(45)));
                _sv.addElement(new MenuItem(
                        "30.000 xu", new MenuActionHandler(46)));
                _sv.addElement(new MenuItem(
                        "50.000 xu", new MenuActionHandler(47)));
                MenuManager.getInstance().showMenu(_sv, 0);
                break;
            }

            case 29: {
                Vector _sv;
                (_sv = new Vector()).addElement(new MenuItem(
                        "Từ x2 trở lên", new MenuActionHandler(31)));
                _sv.addElement(new MenuItem(
                        "Từ x3 trở lên", new MenuActionHandler(32)));
                _sv.addElement(new MenuItem(
                        "Từ x4 trở lên", new MenuActionHandler(33)));
                _sv.addElement(new MenuItem(
                        "Từ x5 trở lên", new MenuActionHandler(34)));
                _sv.addElement(new MenuItem(
                        "Từ x6 trở lên", new MenuActionHandler(35)));
                _sv.addElement(new MenuItem(
                        "Từ x7 trở lên", new MenuActionHandler(36)));
                _sv.addElement(new MenuItem(
                        "Từ x8 trở lên", new MenuActionHandler(37)));
                _sv.addElement(new MenuItem(
                        "x9", new MenuActionHandler(38)));
                MenuManager.getInstance().showMenu(_sv, 0);
                break;
            }

            case 31:
                PetAutoRunner.healThreshold = 2;
                break;

            case 32:
                PetAutoRunner.healThreshold = 3;
                break;

            case 33:
                PetAutoRunner.healThreshold = 4;
                break;

            case 34:
                PetAutoRunner.healThreshold = 5;
                break;

            case 35:
                PetAutoRunner.healThreshold = 6;
                break;

            case 36:
                PetAutoRunner.healThreshold = 7;
                break;

            case 37:
                PetAutoRunner.healThreshold = 8;
                break;

            case 38:
                PetAutoRunner.healThreshold = 9;
                break;

            case 39:
                PetAutoRunner.delayMs = 100;
                break;

            case 40:
                PetAutoRunner.delayMs = 500;
                break;

            case 41:
                PetAutoRunner.delayMs = 1000;
                break;

            case 42:
                PetAutoRunner.delayMs = 2000;
                break;

            case 43:
                PetAutoRunner.delayMs = 5000;
                break;

            case 44:
                PetAutoRunner.delayMs = 10000;
                break;

            case 45:
                PetAutoRunner.delayMs = 20000;
                break;

            case 46:
                PetAutoRunner.delayMs = 30000;
                break;

            case 47:
                PetAutoRunner.delayMs = 50000;
                break;

            case 56: {
                Vector _sv;
                (_sv = new Vector()).addElement(new MenuItem(
                        "Cửa hàng", new MenuActionHandler(4)));
                _sv.addElement(new MenuItem(
                        "Bỏ hết KCX", new ShopAction2(1)));
                _sv.addElement(new MenuItem(
                        "Bỏ hết NHB", new ShopAction2(2)));
                MenuManager.getInstance().showMenu(_sv, 0);
                break;
            }

            case 57:
                PetAutoRunner.util.setMode(0);
                break;

            case 58:
                PetAutoRunner.util.setMode(1);
                break;

            case 59:
                PetAutoRunner.util.setMode(3);
                break;

            case 78:  // toggle auto trả lời phù thủy
                PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(PetAutoRunner.statusText(
                        PetAutoRunner.chatEnabled = !PetAutoRunner.chatEnabled))).append(
                        "auto trả lời phù thủy.").toString());
                PetAutoRunner.chatRetries = 0;
                break;

            case 87: {  // chọn tốc độ
                Vector _sv;
                (_sv = new Vector()).addElement(new MenuItem(
                        "Tốc độ nhanh", new MenuActionHandler(88)));
                _sv.addElement(new MenuItem(
                        "Tốc độ chậm", new MenuActionHandler(89)));
                _sv.addElement(new MenuItem(
                        "Tốc Độ Gốc", new MenuActionHandler(90)));
                MenuManager.getInstance().showMenu(_sv, 0);
                break;
            }

            case 88:
                BrightnessSettings.setSavedBrightness(20L);
                break;

            case 89:
                BrightnessSettings.setSavedBrightness(70L);
                break;

            case 90:
                BrightnessSettings.setSavedBrightness(50L);
                break;
        }
    }
}
