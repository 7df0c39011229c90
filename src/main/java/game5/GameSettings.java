package game5;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game5.main.GameMidlet;

public final class GameSettings implements Action {
	private final int action;

	public GameSettings(int action) {
		this.action = action;
	}

	public final void run5() {
		switch (action) {
			case 1 :
				soundOn = true;

				return;
			case 2 :
				soundOn = false;
				GameTimer.active = false;

				return;
			case 3 :
				GameTimer.hits = 0;
				GameTimer.misses = 0;
				GameTimer.active = false;

				return;
			case 4 :
				ChatSender.getInstance().send(String.valueOf(GameMidlet.player.playerId));
				ActionDispatcher.getInstance().refresh();

				return;
			default :
				Vector vector;
				(vector = new Vector()).addElement(new MenuItem("NPC Lái Buôn", new MenuOptionAction(2)));
				vector.addElement(new MenuItem("NPC Thần Tài", new MenuOptionAction(3)));
				vector.addElement(new MenuItem(DialogType.npcOtherLabel, new GameSettings(4)));
				MenuManager.getInstance().show(vector, 2);

				return;
		}
	}

	public static boolean soundOn;
	public static int maxScore;
	public static int capacity;

	public static void cinitclone() {
		try {
			GameSettings.soundOn = false;
			GameSettings.maxScore = 500;
			GameSettings.capacity = 1000;

			// Saved values override the defaults when the store exists
			RecordStore store;
			if ((store = lib.RecordStore.kpenRecordStore(Messages.diamondTexts[13], false)) != null) {
				byte[] record = store.getRecord(1);
				byte[] record1 = store.getRecord(2);
				GameSettings.maxScore = Integer.parseInt(new String(record));
				GameSettings.capacity = Integer.parseInt(new String(record1));
				store.closeRecordStore();
			}

			return;
		} catch (NumberFormatException e) {
			return;
		} catch (RecordStoreException e) {
			return;
		}
	}

	public static void clears() {
		GameSettings.soundOn = false;
		GameSettings.maxScore = 0;
		GameSettings.capacity = 0;
	}

	static {
		Static.regClass(81);
		cinitclone();
	}
}
