package game2;

import java.util.Vector;

import game2.main.GameCore;

public final class MenuTask implements Task {
	private int menuId;

	public MenuTask(int menuId) {
		this.menuId = menuId;
	}

	public void run3() {

		switch (menuId) {
			case 1: {
				Vector menuEntries = new Vector();
				menuEntries.addElement(new MenuItem((!(BotTaskRunner.running) ? GameLoop.decodeUtf8(GameLoop.base64Decode("")) : GameLoop.decodeUtf8(GameLoop.base64Decode(""))),
						new ActionMenu(10)));
				menuEntries.addElement(new MenuItem("Auto click", new OptionsMenuAction()));
				menuEntries.addElement(new MenuItem("T\u1ed1c \u0111\u1ed9", new BacklightForm()));
				menuEntries.addElement(new MenuItem("Fake t\u1ea5t c\u1ea3", new MenuTask(3)));
				if (ApiConfig.info != null) {
					menuEntries.addElement(new MenuItem("Xem th\u00f4ng tin", new InfoTask()));
				}

				ContextMenu.getInstance().show(menuEntries, 0);
				break;
			}
			case 2:
				Vector menusEntries = new Vector();
				menusEntries.addElement(new MenuItem("Ch\u0103m s\u00f3c smart", new SmartCutTask()));
				menusEntries.addElement(new MenuItem("Auto click", new OptionsMenuAction()));
				menusEntries.addElement(new MenuItem("T\u1ed1c \u0111\u1ed9", new BacklightForm()));
				menusEntries.addElement(new MenuItem("Nh\u00e0 kho", new HomeTask()));
				menusEntries.addElement(new MenuItem("Nh\u00e0 b\u1ebfp", new KitchenTask()));

				ContextMenu.getInstance().show(menusEntries, 0);
				break;
			case 3:
				Vector menuOptions = new Vector();
				menuOptions.addElement(new MenuItem("Fake xu", new MoneyPromptAction(false)));
				menuOptions.addElement(new MenuItem("Fake l\u01b0\u1ee3ng", new QuantityPrompt(false)));
				menuOptions.addElement(new MenuItem("Fake x\u00e8ng", new AmountInputCommand(false)));
				menuOptions.addElement(new MenuItem("Fake sao", new ActionMenu(41)));
				menuOptions.addElement(new MenuItem("Fake logo clan", new ActionMenu(42)));
				menuOptions.addElement(new MenuItem("Fake nh\u1eabn", new ActionMenu(43)));
				ContextMenu.getInstance().show(menuOptions, 1);
				break;
			default:
				GameCore.endSession();
				ActionSender.getInstance().sendSession(2);
				break;
		}

	}
}
