package game2;

import java.util.Vector;

import game2.main.GameCore;

public final class MenuBuilderTask implements Task {
	public void run3() {
		Vector consumableMenu = new Vector();

		for (int i = 0; i < GameData.slots.length; i++) {
			consumableMenu.addElement(new SlotMenuItem(Strings.itemLabel, new ItemIcon2(GameData.slots[i].id, i), i));
		}

		if (AALbot.state != 29) {
			for (int i = 0; i < GameData.saveSlots.size(); i++) {
				consumableMenu.addElement(
						new ShopEntry(Strings.itemLabel, new ShowDialogAction((SaveData) GameData.saveSlots.elementAt(i)),

								(SaveData) GameData.saveSlots.elementAt(i), i));
			}
		}

		Vector avatarMenu = new Vector();
		for (int i = 0; i < GameData.players.size(); i++) {
			PlayerInfo info = (PlayerInfo) GameData.players.elementAt(i);

			if (info.owned) {

				if ((info.count > 0) || (info.amount > 0)) {

					avatarMenu.addElement(new AvatarItem(Strings.itemLabel, new PlayerIcon(info), info, i));

				}
			}
		}

		ChatConfig.getInstance().clear();
		ChatConfig.getInstance().setMenus(
				new String[]{Strings.slotsTitle, Strings.avatarsTitle,
					Strings.inventoryTitle},
				new Vector[]{consumableMenu, avatarMenu,
					Inventory.getInstance().refresh(), }, null);

		if ((GameCore.modeEnabled) && (!ModeTask.done)) {
			GameCore.modeTask = new ModeTask();
			GameCore.modeTask.start(ChatConfig.target);
		}
	}
}
