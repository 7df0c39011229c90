package game6;

import game6.main.GameMidlet;

public final class MessageMonitor {
	public static int firstCount = 0;
	public static int secondCount = 0;
	static {
		Static.regClass(121);
		cinitclone();
	}
	public static boolean blocked = false;
	public static long lastTime = 0L;
	public static boolean[] sentFlags = new boolean[2];

	public static void cinitclone() {
		firstCount = 0;
		secondCount = 0;
		blocked = false;
		lastTime = 0L;
		sentFlags = new boolean[2];
	}

	public static void onMessage(String sender, String text) {
		String monitoredSender = TextTable.getText12();
		if (sender.equals(monitoredSender)) {
			
			if ((ModeState.mode == 14 || ModeState.mode == 15 || ModeState.mode == 16) && text.equals(TextTable.getText14()) && GameMidlet.info.firstValue.equals(GameMidlet.info.firstCheck) && GameMidlet.info.secondValue.equals(GameMidlet.info.secondCheck)) {
				GameController.getInstance().send(2135, 1);
				return;
			}
			
			if (!SettingsMenuAction.muted) {
				return;
			}
			if (text.indexOf(TextTable.getText13()) != -1) {
				blocked = true;
				GameLoop.enableAutoSell();
				return;
			} else if (text.equals(TextTable.getText14())) {
				++firstCount;
				if (sentFlags[1]) {
					new CountAction(1).execute();
				}
			} else if (text.equals(TextTable.getText15())) {
				++secondCount;
				if (sentFlags[0]) {
					new CountAction(2).execute();
				}
			}
		}
		if (sender.equals(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))) {
			if ((ModeState.mode == 14 || ModeState.mode == 15 || ModeState.mode == 16) && text.indexOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))) != -1) {
				ImageLoader.loadIndex++;
				return;
			}
		}
	}

	public static void tick() {
		if (lastTime == 0) {
			lastTime = System.currentTimeMillis();
		}
		if ((System.currentTimeMillis() - lastTime) >= SettingsMenuAction.maxTotal) {
			DefaultScreen.current.onTimeout();
			lastTime = 0;
		}
	}

	public static void clears() {
		firstCount = 0;
		secondCount = 0;
		blocked = false;
		lastTime = 0L;
		sentFlags = null;
	}
}
