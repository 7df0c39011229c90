/*
 * Carries out one menu action picked by its id. Some ids flip an auto option and report the new
 * state. Some open a submenu whose items are new commands with other ids. The rest set a value in
 * AutoPetThread, the helper or the brightness settings. An id with no case does nothing, as the
 * arrow switch has no default.
 */
package game3;

import java.util.Vector;

public final class MenuActionCommand implements Action {
	private int actionId;

	public MenuActionCommand(int actionId) {
		this.actionId = actionId;
	}

	public final void show() {
		switch (actionId) {
			// Cases 14 and 15 exclude each other: toggling either one also turns the other off.
			// statusText receives the new value, because the assignment happens inside the call.
			case 14 -> {
				boolean toggled = !ConfigLoader.translateReply;
				AutoPetThread.showMessage(AutoPetThread.statusText(ConfigLoader.translateReply = toggled) + "auto trả lời Anh-Việt.");
				ConfigLoader.helperReply = false;
			}
			case 15 -> {
				boolean toggled = !ConfigLoader.helperReply;
				AutoPetThread.showMessage(AutoPetThread.statusText(ConfigLoader.helperReply = toggled) + "auto hỗ trợ trả lời Anh-Việt.");
				ConfigLoader.translateReply = false;
			}
			case 18 -> Prefs.confirm("Có", "Bạn có muốn bán bò không?", new AutoSellThread(58));
			case 19 -> AutoPetThread.enabledFlags[0] = true;
			// Ids 26 and 27 open the same three-item submenu, whose labels show the current
			// toggle, threshold and cooldownMs.
			case 26, 27 -> {
				Vector menu;
				(menu = new Vector()).addElement(new MenuItem((AutoPetThread.zombieCure ? "Tắt" : "Bật") + " auto", new MenuActionCommand(28)));
				menu.addElement(new MenuItem("Tỉ lệ: X" + AutoPetThread.threshold, new MenuActionCommand(29)));
				menu.addElement(new MenuItem("Đặt cược: " + AutoPetThread.cooldownMs, new MenuActionCommand(30)));
				MenuManager.getInstance().open(menu, 0);
			}
			case 28 -> {
				boolean toggled = !AutoPetThread.zombieCure;
				AutoPetThread.showMessage(AutoPetThread.statusText(AutoPetThread.zombieCure = toggled) + "auto đua pet.");
			}
			case 29 -> {
				Vector menu;
				(menu = new Vector()).addElement(new MenuItem("Từ x2 trở lên", new MenuActionCommand(31)));
				menu.addElement(new MenuItem("Từ x3 trở lên", new MenuActionCommand(32)));
				menu.addElement(new MenuItem("Từ x4 trở lên", new MenuActionCommand(33)));
				menu.addElement(new MenuItem("Từ x5 trở lên", new MenuActionCommand(34)));
				menu.addElement(new MenuItem("Từ x6 trở lên", new MenuActionCommand(35)));
				menu.addElement(new MenuItem("Từ x7 trở lên", new MenuActionCommand(36)));
				menu.addElement(new MenuItem("Từ x8 trở lên", new MenuActionCommand(37)));
				menu.addElement(new MenuItem("x9", new MenuActionCommand(38)));
				MenuManager.getInstance().open(menu, 0);
			}
			case 30 -> {
				Vector menu;
				(menu = new Vector()).addElement(new MenuItem("100 xu", new MenuActionCommand(39)));
				menu.addElement(new MenuItem("500 xu", new MenuActionCommand(40)));
				menu.addElement(new MenuItem("1.000 xu", new MenuActionCommand(41)));
				menu.addElement(new MenuItem("2.000 xu", new MenuActionCommand(42)));
				menu.addElement(new MenuItem("5.000 xu", new MenuActionCommand(43)));
				menu.addElement(new MenuItem("10.000 xu", new MenuActionCommand(44)));
				menu.addElement(new MenuItem("20.000 xu", new MenuActionCommand(45)));
				menu.addElement(new MenuItem("30.000 xu", new MenuActionCommand(46)));
				menu.addElement(new MenuItem("50.000 xu", new MenuActionCommand(47)));
				MenuManager.getInstance().open(menu, 0);
			}
			case 31 -> AutoPetThread.threshold = 2;
			case 32 -> AutoPetThread.threshold = 3;
			case 33 -> AutoPetThread.threshold = 4;
			case 34 -> AutoPetThread.threshold = 5;
			case 35 -> AutoPetThread.threshold = 6;
			case 36 -> AutoPetThread.threshold = 7;
			case 37 -> AutoPetThread.threshold = 8;
			case 38 -> AutoPetThread.threshold = 9;
			case 39 -> AutoPetThread.cooldownMs = 100;
			case 40 -> AutoPetThread.cooldownMs = 500;
			case 41 -> AutoPetThread.cooldownMs = 1000;
			case 42 -> AutoPetThread.cooldownMs = 2000;
			case 43 -> AutoPetThread.cooldownMs = 5000;
			case 44 -> AutoPetThread.cooldownMs = 10000;
			case 45 -> AutoPetThread.cooldownMs = 20000;
			case 46 -> AutoPetThread.cooldownMs = 30000;
			case 47 -> AutoPetThread.cooldownMs = 50000;
			case 56 -> {
				Vector menu;
				(menu = new Vector()).addElement(new MenuItem("Cửa hàng", new MenuActionCommand(4)));
				menu.addElement(new MenuItem("Bỏ hết KCX", new CategoryCommand(1)));
				menu.addElement(new MenuItem("Bỏ hết NHB", new CategoryCommand(2)));
				MenuManager.getInstance().open(menu, 0);
			}
			// Ids 57, 58 and 59 set helper modes 0, 1 and 3; there is no mode 2 here.
			case 57 -> AutoPetThread.helper.setMode(0);
			case 58 -> AutoPetThread.helper.setMode(1);
			case 59 -> AutoPetThread.helper.setMode(3);
			case 78 -> {
				boolean toggled = !AutoPetThread.keywordEnabled;
				AutoPetThread.showMessage(AutoPetThread.statusText(AutoPetThread.keywordEnabled = toggled) + "auto trả lời phù thủy.");
				// Toggling the keyword reply in either direction also resets the pending count to
				// 0.
				AutoPetThread.pending = 0;
			}
			case 87 -> {
				Vector menu;
				(menu = new Vector()).addElement(new MenuItem("Tốc độ nhanh", new MenuActionCommand(88)));
				menu.addElement(new MenuItem("Tốc độ chậm", new MenuActionCommand(89)));
				menu.addElement(new MenuItem("Tốc Độ Gốc", new MenuActionCommand(90)));
				MenuManager.getInstance().open(menu, 0);
			}
			case 88 -> BrightnessSettings.savePercent(20L);
			case 89 -> BrightnessSettings.savePercent(70L);
			case 90 -> BrightnessSettings.savePercent(50L);
		}
	}

}
