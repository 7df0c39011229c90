package game;

import java.util.Vector;

public final class MainMenuBuilder implements Action {

	public final void run2() {
		Vector vector;
		Vector vector1;
		vector = new Vector();
		for (int i = 0; i < GameState.slots.length; i++)
			vector.addElement(new SlotMenuItem(
					ActionIds.itemLabel,
					new SelectSlotAction(GameState.slots[i].id, i), i));

		if (ServerConfig.serverId != 29)
			for (int j = 0; j < GameState.records.size(); j++) {
				RecordData record = (RecordData) GameState.records.elementAt(j);
				vector.addElement(new RecordMenuItem(ActionIds.itemLabel,
						new ShowProfileAction(record), record, j));
			}

		vector1 = new Vector();
		for (int k = 0; k < GameState.listeners.size(); k++) {
			Listener object;
			if ((object = (Listener) GameState.listeners
					.elementAt(k)).enabled)
				if (object.primaryCount > 0 || object.secondaryCount > 0)
					vector1.addElement(new AvatarMenuItem(ActionIds.itemLabel,
							new ListenerAction(object), object, k));
		}
		GameContext.getInstance()
				.clear();
		GameContext.getInstance()
				.showTabs(
						new String[] { ActionIds.firstTabTitle,
								ActionIds.secondTabTitle,
								ActionIds.thirdTabTitle },
						new Vector[] {
								vector,
								vector1,
								ActionDispatcher.getInstance().getMenuItems() },
						null);
		if (game.main.MainMenu.popupEnabled && !NoticePopup.shown)
			(game.main.MainMenu.popup = new NoticePopup()).show(GameContext.display);

	}
}
