package game;

import g.main.GameMidlet;
import g.main.MainMenu;

import java.util.Random;
import java.util.Vector;

/**
 * The static block registers the class before creating the Random.
 */
public final class GameLoop implements Action {
	public static boolean autoEnabled;
	private static Random random;
	public static boolean waitingGreen;
	public static boolean waitingSecret;

	static {
		Static.regClass(135);
		cinitclone();
	}

	/**
	 * Also recreates the Random after clears() set it to null.
	 */
	public static void cinitclone() {
		random = new Random();
	}

	@Override
	public final void run2() {
		Vector menuList = new Vector<MenuItem>();
		String autoLabel = GameState2.paused ? "Tắt" : "Bật";
		menuList.addElement(new MenuItem(new StringBuffer(String.valueOf(autoLabel)).append(" auto").toString(),
				new MenuAction(57)));
		menuList.addElement(new MenuItem("Cài đặt", new MenuAction(58)));
		menuList.addElement(new MenuItem("Bán ngay", new MenuAction4(22)));
		MenuManager.getInstance().showMenu(menuList, 1);
	}

	/**
	 * Branches are tried in order and the first match returns. The local autoEnabled is separate
	 * from GameState2.autoEnabled.
	 */
	public static void runAutoSell() {
		if (autoEnabled) {
			GameState2.controller.apply(2);
			GameState2.sleepSafe(100L);
			return;
		}
		int w = GameState2.selectedSlot;
		if (GameState2.autoEnabled && w == 0 && ScreenId.isMain) {
			GameState2.sleepSafe(500L);
			SettingsAction.enabled = false;
			ScreenId.switcher.switchTo(0);
			GameState2.sleepSafe(500L);
			return;
		}
		if (GameState2.autoEnabled && (w == 1 || w == 2)) {
			GameState2.sleepSafe(1000L);
			MainMenu.input.press(-7);
			GameState2.sleepSafe(200L);
			MainMenu.input.release(-7);
			return;
		}
		if (GameState2.autoEnabled && Inventory.hasItem(9) && !autoEnabled) {
			GameState2.sleepSafe(3500L);
			// Any exception here is swallowed, and the method goes on to the item-23 check.
			try {
				MainMenu.resetState();
				ActionHandler.clearPending();
				AALbot.pendingAction = -1;
				// The second value lies between 10 and 59.
				Sender.getInstance().sendValuePair(23, 10 + random.nextInt(50));
				GameState2.sleepSafe(3500L);
			} catch (Exception exception) {
			}
			if (GameState2.autoEnabled && Inventory.hasItem(23) && !autoEnabled) {
				GameMidlet.player.posX = 685;
				GameMidlet.player.posY = 56;
				ActionHandler.clearPending();
				GameState2.sleepSafe(1200L);
				System.out.println("Kích hoạt auto bán đá");
				waitingSecret = true;
				// Within this method, the only exit is currentAction leaving 23. The public static
				// flag can also be cleared from elsewhere.
				while (waitingSecret) {
					if (AALbot.currentAction != 23) {
						waitingSecret = false;
						GameState2.sendMessage("Không thể bán kim cương xanh");
						break;
					}
					Sender.getInstance().sendMove(ShopInfo.count, 0, 7);
					GameState2.sleepSafe(100L);
				}
				waitingGreen = true;
				while (waitingGreen) {
					if (AALbot.currentAction != 23) {
						// Unlike the first loop, this failure also turns off
						// GameState2.autoEnabled and sets skipFlag.
						GameState2.autoEnabled = false;
						waitingGreen = false;
						GameState2.skipFlag = true;
						GameState2.sendMessage("Không thể bán ngọc huyền bí");
						break;
					}
					Sender.getInstance().sendMove(ShopInfo.count, 0, 8);
					GameState2.sleepSafe(100L);
				}
				GameState2.sleepSafe(3500L);
				Sender.getInstance().sendTrade(3, 0, 0);
				return;
			}
			return;
		}
		if (!GameState2.autoEnabled && w == 2) {
			GameState2.sleepSafe(2400L);
			MainMenu.resetState();
			MessageSender.getInstance().sendMode(3);
			ActionHandler.mode = 2;
			return;
		}
		if (!GameState2.autoEnabled && w == 1) {
			GameState2.sleepSafe(2400L);
			Events.getInstance().fire();
			SettingsAction.enabled = true;
			GameState2.sleepSafe(12000L);
			return;
		}
	}

	public static void enableAutoSell() {
		autoEnabled = true;
		GameState2.skipFlag = false;
	}

	public static void clears() {
		autoEnabled = false;
		random = null;
		waitingGreen = false;
		waitingSecret = false;
	}
}
