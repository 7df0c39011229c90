package game3;

import java.util.Vector;

import game3.main.Game;

public final class MenuCommand implements Showable {
	private int menuId;

	public MenuCommand(int menuId) {
		this.menuId = menuId;
	}

	public final void show() {
		switch (menuId) {
		case 1:
			Vector options = new Vector();
			options.addElement(new MenuItem(!AutoRunner.running ? KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")) : KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")), new MenuHandler(10)));
			options.addElement(new MenuItem("Auto click", new MainMenuBuilder()));
			options.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
			options.addElement(new MenuItem("Fake tất cả", new MenuCommand(3)));
			if (DataStore.info != null) {
				options.addElement(new MenuItem("Xem thông tin", new ShowInfoCommand()));
			}
			MenuManager.getInstance().openMenu(options, 0);
			break;
		case 2:
			Vector options2 = new Vector();
			options2.addElement(new MenuItem("Chăm sóc smart", new FilterState()));
			options2.addElement(new MenuItem("Auto click", new MainMenuBuilder()));
			options2.addElement(new MenuItem("Tốc độ", new BrightnessSettings()));
			options2.addElement(new MenuItem("Nhà kho", new WarehouseAction()));
			options2.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
			MenuManager.getInstance().openMenu(options2, 0);
			break;
		case 3:
			Vector vctFake = new Vector();
			vctFake.addElement(new MenuItem("Fake xu", new AmountInputAction(false)));
			vctFake.addElement(new MenuItem("Fake lượng", new QuantityPrompt(false)));
			vctFake.addElement(new MenuItem("Fake xèng", new AmountInputCommand(false)));
			vctFake.addElement(new MenuItem("Fake sao", new MenuHandler(41)));
			vctFake.addElement(new MenuItem("Fake logo clan", new MenuHandler(42)));
			vctFake.addElement(new MenuItem("Fake nhẫn", new MenuHandler(43)));
			MenuManager.getInstance().openMenu(vctFake, 1);
			break;
		default:
			Game.openHome();
			ActionSender.getInstance().request(2);
		}
	}
}
