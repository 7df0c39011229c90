/*
 * Drives an automated selling routine through a polled step function and offers a menu to toggle
 * and configure it. runAutoSell reads PetBotThread.pendingCommand as the current stage. Depending
 * on autoFeedEnabled, it either switches screens, taps a key, or runs a full sell pass that keeps
 * sending two kinds of sell requests until the current action leaves 23. The static flags are
 * shared with other callers: enableAutoSell short-circuits every later step, and clears resets
 * them and drops the Random that cinitclone creates.
 */
package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

public final class AutoSellManager implements Task {

	private static Random random;
	public static boolean sellingGreen;
	public static boolean autoSellActive;
	public static boolean waitingForSell;

	/**
	 * Shows the menu for toggling auto mode, opening settings and selling now.
	 */
	@Override
	public final void run4() {
		Vector menu = new Vector();
		// The first label's wording depends on PetBotThread.autoHealEnabled, so the entry names
		// the opposite of the current state.
		String label = PetBotThread.autoHealEnabled ? "Tắt" : "Bật";
		menu.addElement(new MenuItem(new StringBuffer(label).append(" auto").toString(), new MenuActionTask(57)));
		menu.addElement(new MenuItem("Cài đặt", new MenuActionTask(58)));
		menu.addElement(new MenuItem("Bán ngay", new MenuCommand(22)));
		MenuDisplay.getInstance().show(menu, 1);
	}

	/**
	 * Runs one step of the auto-sell routine for the current stage.
	 */
	public static void runAutoSell() {
		// Once enableAutoSell has run, every step only selects splitter entry 2 and waits 100 ms,
		// skipping all stage handling.
		if (autoSellActive) {
			PetBotThread.splitter.select(2);
			PetBotThread.sleepQuietly(100L);
			return;
		}

		int stage = PetBotThread.pendingCommand;
		if (PetBotThread.autoFeedEnabled && stage == 0 && ScreenRegistry.ready) {
			PetBotThread.sleepQuietly(500L);
			SettingsAction.enabled = false;
			ScreenRegistry.screen.setScreen(0);
			PetBotThread.sleepQuietly(500L);
			return;
		}

		if (PetBotThread.autoFeedEnabled && (stage == 1 || stage == 2)) {
			PetBotThread.sleepQuietly(1000L);
			GameCore.keys.pressKey(-7);
			PetBotThread.sleepQuietly(200L);
			GameCore.keys.releaseKey(-7);
			return;
		}
		if (PetBotThread.autoFeedEnabled && LicenseChecker.waitForState(9) && !autoSellActive) {
			PetBotThread.sleepQuietly(3500L);

			try {
				GameCore.refreshView();
				EntityManager.reset();
				BotState.pendingAction = -1;
				// The random part gives a value from 10 to 59. If random is null after clears, the
				// NullPointerException is caught below, and the following sleep is skipped too.
				ActionSender.getInstance().sendAction(23, 10 + random.nextInt(50));
				PetBotThread.sleepQuietly(3500L);
			} catch (Exception e) {

			}
			if (PetBotThread.autoFeedEnabled && LicenseChecker.waitForState(23) && !autoSellActive) {
				GameMidlet.player.posX = 685;
				GameMidlet.player.posY = 56;
				EntityManager.reset();
				PetBotThread.sleepQuietly(1200L);
				System.out.println("Kích hoạt auto bán đá");
				waitingForSell = true;
				// Repeats request 7 every 100 ms for as long as BotState.currentAction stays 23.
				// Leaving through the else branch always posts the message, while another thread
				// clearing waitingForSell ends the loop without it.
				while (waitingForSell) {
					if (BotState.currentAction == 23) {
						ActionSender.getInstance().sendTo(AutoSellAction.itemId, 0, 7);
						PetBotThread.sleepQuietly(100L);
						continue;
					} else {
						waitingForSell = false;
						PetBotThread.postMessage("Không thể bán kim cương xanh");
						break;
					}
				}
				sellingGreen = true;
				// Same polling with request 8. When the action changes, it also turns auto-feed
				// off and auto-skill on, so later steps take the branches without auto-feed.
				while (sellingGreen) {
					if (BotState.currentAction == 23) {
						ActionSender.getInstance().sendTo(AutoSellAction.itemId, 0, 8);
						PetBotThread.sleepQuietly(100L);
						continue;
					} else {
						PetBotThread.autoFeedEnabled = false;
						sellingGreen = false;
						PetBotThread.autoSkillEnabled = true;
						PetBotThread.postMessage("Không thể bán ngọc huyền bí");
						break;
					}
				}
				PetBotThread.sleepQuietly(3500L);
				ActionSender.getInstance().sendAt(3, 0, 0);
				return;
			} else {
				return;
			}
		} else if (!PetBotThread.autoFeedEnabled && stage == 2) {
			PetBotThread.sleepQuietly(2400L);
			GameCore.refreshView();
			AccountManager.getInstance().setState(3);
			EntityManager.mode = 2;
			return;
		} else if (!PetBotThread.autoFeedEnabled && stage == 1) {
			PetBotThread.sleepQuietly(2400L);
			OverlayController.getInstance().refresh();
			SettingsAction.enabled = true;
			PetBotThread.sleepQuietly(12000L);
			return;
		}
	}

	/**
	 * Turns on auto-sell mode.
	 */
	public static void enableAutoSell() {
		autoSellActive = true;
		PetBotThread.autoSkillEnabled = false;
	}

	static {
		Static.regClass(135);
		cinitclone();
	}

	public static void cinitclone() {
		random = new Random();
	}

	public static void clears() {
		autoSellActive = false;
		random = null;
		sellingGreen = false;
		waitingForSell = false;
	}

	
}
