package game;

import java.util.Vector;

import game.main.MainMenu;

public final class MenuCommand implements Action {
	private int menuType;

	public MenuCommand(int type) {
		menuType = type;
	}

	public final void run2() {
		Vector items = null;

		switch (menuType) {
		case 1:
			items = new Vector();
			items.addElement(new MenuItem(!BotRunner.running ? CommandProcessor
					.isNumeric(CommandProcessor.base64Decode(""))
					: CommandProcessor
							.isNumeric(CommandProcessor
									.base64Decode("")),
					new MenuAction4(10)));
			items.addElement(new MenuItem("Auto click",
					new MainMenuCommand()));
			items.addElement(new MenuItem("Tốc độ", new LightSettingsScreen()));
			items.addElement(new MenuItem("Fake tất cả", new MenuCommand(3)));

			if (ConfigSettings.selectedTarget != null) {
				items.addElement(new MenuItem("Xem thông tin", new ShowInfoAction()));
			}
			MenuManager.getInstance().show(items, 0);
			break;

		case 2:
			items = new Vector();
			items.addElement(new MenuItem("Chăm sóc smart",
					new SmartCareAction()));
			items.addElement(new MenuItem("Auto click",
					new MainMenuCommand()));
			items.addElement(new MenuItem("Tốc độ", new LightSettingsScreen()));
			items.addElement(new MenuItem("Nhà kho", new WarehouseAction()));
			items.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
			MenuManager.getInstance().show(items, 0);
			break;

		case 3:
			items = new Vector();
			items.addElement(new MenuItem("Fake xu", new AmountPrompt(
					false)));
			items.addElement(new MenuItem("Fake lượng",
					new QuantityInput(false)));
			items.addElement(new MenuItem("Fake xèng", new MoneyInputAction(
					false)));
			items.addElement(new MenuItem("Fake sao",
					new MenuAction4(41)));
			items.addElement(new MenuItem("Fake logo clan",
					new MenuAction4(42)));
			items.addElement(new MenuItem("Fake nhẫn", new MenuAction4(43)));
			MenuManager.getInstance().show(items, 1);
			break;

		default:
			MainMenu.hideMenus();
			MessageSender.getInstance().sendCommand(2);
			break;
		}
	}
}
