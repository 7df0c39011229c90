package game2;

import java.util.Vector;

/**
 * Menu action that switches on a fixed command id. Each id flips a flag, sets a value, or opens a
 * submenu whose entries are new instances of this class with other ids. Ids with no case do
 * nothing.
 */
public final class AutoSettingsCommand implements Action {
    private int commandId;

    public AutoSettingsCommand(int commandId) {
        this.commandId = commandId;
    }

    public final void run3() {
        switch (this.commandId) {
            case 14: {
                // The assignment flips the flag first, so statusText receives the new value.
                // Either way, autoHelp is cleared, so this toggle and case 15 are never both on
                // after this command.
                GameState2.showMessage(new StringBuffer(String.valueOf(GameState2.statusText(Settings.autoTranslate = !Settings.autoTranslate))).append("auto trả lời Anh-Việt.").toString());
                Settings.autoHelp = false;
                break;
            }
            case 15: {
                // Mirror of case 14: clearing autoTranslate keeps the two toggles mutually
                // exclusive.
                GameState2.showMessage(new StringBuffer(String.valueOf(GameState2.statusText(Settings.autoHelp = !Settings.autoHelp))).append("auto hỗ trợ trả lời Anh-Việt.").toString());
                Settings.autoTranslate = false;
                break;
            }
            case 18: {
                BrightnessSettings.showConfirm("Có", "Bạn có muốn bán bò không?", new SweepWorker(58));
                break;
            }
            case 19: {
                GameState2.taskEnabled[0] = true;
                break;
            }
            // Ids 26 and 27 open the same menu. Labels are built when it opens, so they show the
            // healEnabled, minLevel and skillCooldown values of that moment.
            case 26:
            case 27: {
                Vector<MenuItem> vector;
                (vector = new Vector<MenuItem>()).addElement(new MenuItem(new StringBuffer(String.valueOf(GameState2.healEnabled ? "Tắt" : "Bật")).append(" auto").toString(), new AutoSettingsCommand(28)));
                vector.addElement(new MenuItem(new StringBuffer("Tỉ lệ: X").append(GameState2.minLevel).toString(), new AutoSettingsCommand(29)));
                vector.addElement(new MenuItem(new StringBuffer("Đặt cược: ").append(GameState2.skillCooldown).toString(), new AutoSettingsCommand(30)));
                MenuRouter.getInstance().show(vector, 0);
                break;
            }
            case 28: {
                GameState2.showMessage(new StringBuffer(String.valueOf(GameState2.statusText(GameState2.healEnabled = !GameState2.healEnabled))).append("auto đua pet.").toString());
                break;
            }
            case 29: {
                // Entries map to ids 31 to 38, which set minLevel to 2 to 9 (id = level + 29, e.g.
                // id 33 sets 4). Keep labels, ids and cases in step.
                Vector<MenuItem> vector2;
                (vector2 = new Vector<MenuItem>()).addElement(new MenuItem("Từ x2 trở lên", new AutoSettingsCommand(31)));
                vector2.addElement(new MenuItem("Từ x3 trở lên", new AutoSettingsCommand(32)));
                vector2.addElement(new MenuItem("Từ x4 trở lên", new AutoSettingsCommand(33)));
                vector2.addElement(new MenuItem("Từ x5 trở lên", new AutoSettingsCommand(34)));
                vector2.addElement(new MenuItem("Từ x6 trở lên", new AutoSettingsCommand(35)));
                vector2.addElement(new MenuItem("Từ x7 trở lên", new AutoSettingsCommand(36)));
                vector2.addElement(new MenuItem("Từ x8 trở lên", new AutoSettingsCommand(37)));
                vector2.addElement(new MenuItem("x9", new AutoSettingsCommand(38)));
                MenuRouter.getInstance().show(vector2, 0);
                break;
            }
            case 31: {
                GameState2.minLevel = 2;
                break;
            }
            case 32: {
                GameState2.minLevel = 3;
                break;
            }
            case 33: {
                GameState2.minLevel = 4;
                break;
            }
            case 34: {
                GameState2.minLevel = 5;
                break;
            }
            case 35: {
                GameState2.minLevel = 6;
                break;
            }
            case 36: {
                GameState2.minLevel = 7;
                break;
            }
            case 37: {
                GameState2.minLevel = 8;
                break;
            }
            case 38: {
                GameState2.minLevel = 9;
                break;
            }
            case 30: {
                // Ids 39 to 47 set skillCooldown to the amount in each label, e.g. id 43 sets
                // 5000. A label changed without its case shows a wrong amount.
                Vector<MenuItem> vector3;
                (vector3 = new Vector<MenuItem>()).addElement(new MenuItem("100 xu", new AutoSettingsCommand(39)));
                vector3.addElement(new MenuItem("500 xu", new AutoSettingsCommand(40)));
                vector3.addElement(new MenuItem("1.000 xu", new AutoSettingsCommand(41)));
                vector3.addElement(new MenuItem("2.000 xu", new AutoSettingsCommand(42)));
                vector3.addElement(new MenuItem("5.000 xu", new AutoSettingsCommand(43)));
                vector3.addElement(new MenuItem("10.000 xu", new AutoSettingsCommand(44)));
                vector3.addElement(new MenuItem("20.000 xu", new AutoSettingsCommand(45)));
                vector3.addElement(new MenuItem("30.000 xu", new AutoSettingsCommand(46)));
                vector3.addElement(new MenuItem("50.000 xu", new AutoSettingsCommand(47)));
                MenuRouter.getInstance().show(vector3, 0);
                break;
            }
            case 39: {
                GameState2.skillCooldown = 100;
                break;
            }
            case 40: {
                GameState2.skillCooldown = 500;
                break;
            }
            case 41: {
                GameState2.skillCooldown = 1000;
                break;
            }
            case 42: {
                GameState2.skillCooldown = 2000;
                break;
            }
            case 43: {
                GameState2.skillCooldown = 5000;
                break;
            }
            case 44: {
                GameState2.skillCooldown = 10000;
                break;
            }
            case 45: {
                GameState2.skillCooldown = 20000;
                break;
            }
            case 46: {
                GameState2.skillCooldown = 30000;
                break;
            }
            case 47: {
                GameState2.skillCooldown = 50000;
                break;
            }
            case 87: {
                // In entry order, ids 88, 89 and 90 pass 20, 70 and 50 to saveBrightness.
                Vector<MenuItem> vector4;
                (vector4 = new Vector<MenuItem>()).addElement(new MenuItem("Tốc độ nhanh", new AutoSettingsCommand(88)));
                vector4.addElement(new MenuItem("Tốc độ chậm", new AutoSettingsCommand(89)));
                vector4.addElement(new MenuItem("Tốc Độ Gốc", new AutoSettingsCommand(90)));
                MenuRouter.getInstance().show(vector4, 0);
                break;
            }
            case 88: {
                BacklightForm.saveBrightness(20L);
                break;
            }
            case 89: {
                BacklightForm.saveBrightness(70L);
                break;
            }
            case 90: {
                BacklightForm.saveBrightness(50L);
                break;
            }
            case 56: {
                // Only the first entry is this class; the other two are DiscardCommand actions.
                Vector<MenuItem> vector5;
                (vector5 = new Vector<MenuItem>()).addElement(new MenuItem("Cửa hàng", new AutoSettingsCommand(4)));
                vector5.addElement(new MenuItem("Bỏ hết KCX", new DiscardCommand(1)));
                vector5.addElement(new MenuItem("Bỏ hết NHB", new DiscardCommand(2)));
                MenuRouter.getInstance().show(vector5, 0);
                break;
            }
            case 57: {
                // Ids 57, 58 and 59 map to modes 0, 1 and 3; no id here selects mode 2.
                GameState2.textUtil.setMode(0);
                break;
            }
            case 58: {
                GameState2.textUtil.setMode(1);
                break;
            }
            case 59: {
                GameState2.textUtil.setMode(3);
                break;
            }
            case 78: {
                // startCount is reset to 0 whether the flag is turned on or off.
                GameState2.showMessage(new StringBuffer(String.valueOf(GameState2.statusText(GameState2.enabled = !GameState2.enabled))).append("auto trả lời phù thủy.").toString());
                GameState2.startCount = 0;
                break;
            }
        }
    }
}
