/*
 * Each instance holds one action code, and run6 dispatches on it. Some codes toggle a flag and
 * show its new state, some open a submenu whose items are further SettingsCommand instances with
 * other codes, and the rest store a fixed number. Codes with no case fall to default and do
 * nothing.
 */
package game6;

import java.util.Vector;

public final class SettingsCommand implements Action {
    /**
     * Chooses the switch branch; submenus create new instances with the code of each choice.
     */
    private int action;

    public SettingsCommand(int action) {
        this.action = action;
    }

    public final void run6() {
        switch (this.action) {
            // The flag is flipped inside the statusText call, so the message shows the new state;
            // turning the help mode off afterwards keeps the two translation modes from both being
            // on when set from here.
            case 14:
                AutoPlayer.showMessage(new StringBuffer(
                                String.valueOf(AutoPlayer.statusText(Settings.translateReply = !Settings.translateReply)))
                                .append("auto trả lời Anh-Việt.").toString());
                Settings.translateHelp = false;
                break;
            case 15:
                // Mirror of code 14: flips the help flag and forces the reply flag off.
                AutoPlayer.showMessage(new StringBuffer(
                                String.valueOf(AutoPlayer.statusText(Settings.translateHelp = !Settings.translateHelp)))
                                .append("auto hỗ trợ trả lời Anh-Việt.").toString());
                Settings.translateReply = false;
                break;
            case 18:
                // CombatTask(58) is the action handed to the confirmation dialog's "Có" button.
                Settings2.showConfirm("Có", "Bạn có muốn bán bò không?", new CombatTask(58));
                break;
            case 19:
                // Only ever sets the flag true; nothing in this class turns it back off.
                AutoPlayer.taskEnabled[0] = true;
                break;
            case 56:
                Vector shopMenu = new Vector();
                shopMenu.addElement(new MenuItem("Cửa hàng", new SettingsCommand(4)));
                shopMenu.addElement(new MenuItem("Bỏ hết KCX", new ClearCommand(1)));
                shopMenu.addElement(new MenuItem("Bỏ hết NHB", new ClearCommand(2)));
                MenuManager.getInstance().open(shopMenu, 0);
                break;
            case 57:
                // Codes 57, 58 and 59 pass modes 0, 1 and 3 to setMode.
                AutoPlayer.util.setMode(0);
                break;
            case 58:
                AutoPlayer.util.setMode(1);
                break;
            case 59:
                AutoPlayer.util.setMode(3);
                break;
            case 78:
                AutoPlayer.showMessage(new StringBuffer(
                                String.valueOf(AutoPlayer.statusText(AutoPlayer.replyEnabled = !AutoPlayer.replyEnabled)))
                                .append("auto trả lời phù thủy.").toString());
                // Flipping the reply flag also resets battleState to 0.
                AutoPlayer.battleState = 0;
                break;
            case 87:
                Vector speedMenu = new Vector();
                // The three speed choices lead to codes 88, 89 and 90.
                speedMenu.addElement(new MenuItem("Tốc độ nhanh", new SettingsCommand(88)));
                speedMenu.addElement(new MenuItem("Tốc độ chậm", new SettingsCommand(89)));
                speedMenu.addElement(new MenuItem("Tốc Độ Gốc", new SettingsCommand(90)));
                MenuManager.getInstance().open(speedMenu, 0);
                break;
            case 88:
                // Codes 88, 89 and 90 store 20, 70 and 50 through saveBrightness.
                LightSettingsForm.saveBrightness(20L);
                break;
            case 89:
                LightSettingsForm.saveBrightness(70L);
                break;
            case 90:
                LightSettingsForm.saveBrightness(50L);
                break;
            case 26:
            case 27:
                // Labels are built from the current values when the menu opens, so a change made
                // below shows only after the menu is opened again.
                Vector subHeal = new Vector();
                subHeal.addElement(
                        new MenuItem(
                                (AutoPlayer.healEnabled ? "Tắt" : "Bật") + " auto",
                                new SettingsCommand(28)));
                // Items 29 and 30 open the level and amount submenus further down.
                subHeal.addElement(new MenuItem("Tỉ lệ: X" + AutoPlayer.minLevel, new SettingsCommand(29)));
                subHeal.addElement(new MenuItem("Đặt cược: " + AutoPlayer.cooldownMs, new SettingsCommand(30)));
                MenuManager.getInstance().open(subHeal, 0);
                break;
            case 28:
                AutoPlayer.showMessage(new StringBuffer(
                                String.valueOf(AutoPlayer.statusText(AutoPlayer.healEnabled = !AutoPlayer.healEnabled)))
                                .append("auto đua pet.").toString());
                break;
            case 29:
                Vector subLevel = new Vector();
                // Each choice maps to minLevel = code - 29, so code 31 gives 2 and code 38 gives
                // 9.
                subLevel.addElement(
                        new MenuItem("Từ x2 trở lên", new SettingsCommand(31)));
                subLevel.addElement(
                        new MenuItem("Từ x3 trở lên", new SettingsCommand(32)));
                subLevel.addElement(
                        new MenuItem("Từ x4 trở lên", new SettingsCommand(33)));
                subLevel.addElement(
                        new MenuItem("Từ x5 trở lên", new SettingsCommand(34)));
                subLevel.addElement(
                        new MenuItem("Từ x6 trở lên", new SettingsCommand(35)));
                subLevel.addElement(
                        new MenuItem("Từ x7 trở lên", new SettingsCommand(36)));
                subLevel.addElement(
                        new MenuItem("Từ x8 trở lên", new SettingsCommand(37)));
                subLevel.addElement(
                        new MenuItem("x9", new SettingsCommand(38)));
                MenuManager.getInstance().open(subLevel, 0);
                break;
            case 30:
                Vector subCooldown = new Vector();
                // Each choice is paired with the code whose case stores the same amount, so "5.000
                // xu" is code 43 and sets cooldownMs to 5000.
                subCooldown.addElement(
                        new MenuItem("100 xu", new SettingsCommand(39)));
                subCooldown.addElement(
                        new MenuItem("500 xu", new SettingsCommand(40)));
                subCooldown.addElement(
                        new MenuItem("1.000 xu", new SettingsCommand(41)));
                subCooldown.addElement(
                        new MenuItem("2.000 xu", new SettingsCommand(42)));
                subCooldown.addElement(
                        new MenuItem("5.000 xu", new SettingsCommand(43)));
                subCooldown.addElement(
                        new MenuItem("10.000 xu", new SettingsCommand(44)));
                subCooldown.addElement(
                        new MenuItem("20.000 xu", new SettingsCommand(45)));
                subCooldown.addElement(
                        new MenuItem("30.000 xu", new SettingsCommand(46)));
                subCooldown.addElement(
                        new MenuItem("50.000 xu", new SettingsCommand(47)));
                MenuManager.getInstance().open(subCooldown, 0);
                break;
            case 31:
                // Codes 31 to 38 set minLevel to 2 to 9 in order.
                AutoPlayer.minLevel = 2;
                break;
            case 32:
                AutoPlayer.minLevel = 3;
                break;
            case 33:
                AutoPlayer.minLevel = 4;
                break;
            case 34:
                AutoPlayer.minLevel = 5;
                break;
            case 35:
                AutoPlayer.minLevel = 6;
                break;
            case 36:
                AutoPlayer.minLevel = 7;
                break;
            case 37:
                AutoPlayer.minLevel = 8;
                break;
            case 38:
                AutoPlayer.minLevel = 9;
                break;
            case 39:
                // Codes 39 to 47 set cooldownMs to the amounts shown in the submenu labels.
                AutoPlayer.cooldownMs = 100;
                break;
            case 40:
                AutoPlayer.cooldownMs = 500;
                break;
            case 41:
                AutoPlayer.cooldownMs = 1000;
                break;
            case 42:
                AutoPlayer.cooldownMs = 2000;
                break;
            case 43:
                AutoPlayer.cooldownMs = 5000;
                break;
            case 44:
                AutoPlayer.cooldownMs = 10000;
                break;
            case 45:
                AutoPlayer.cooldownMs = 20000;
                break;
            case 46:
                AutoPlayer.cooldownMs = 30000;
                break;
            case 47:
                AutoPlayer.cooldownMs = 50000;
                break;
            default:
                break;
        }

    }
}
