package game6;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class GameSession implements Runnable {
	public static Random random;

	private static GameSession instance;
	public static String[] menuLabels;
	public static String version;
	public static int[] menuIds;
	public static boolean pendingEvent;
	public static short lastCode;
	public static boolean enabled;
	public static boolean checkEnabled;
	public static int retryCount;
	public static String[] textLines;
	public static String[] altTextLines;
	public static long pollIntervalMs;

	static {
		Static.regClass(131);
		cinitclone();
	}

	public static void cinitclone() {
		GameSession.random = new Random();
		GameSession.version = "9.4.9";
		GameSession.menuIds = new int[] {};
		GameSession.pendingEvent = false;
		GameSession.enabled = true;
		GameSession.checkEnabled = true;
		GameSession.retryCount = 0;
		GameSession.pollIntervalMs = 1200L;
	}

	public static GameSession getInstance() {
		if (GameSession.instance == null) {
			GameSession.instance = new GameSession();
		}
		return GameSession.instance;
	}

	public static void addMenuItems(final Vector vector) {
		if (AALbot.mode == 23) {
			vector.insertElementAt(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")),
					new ChatMenuAction(39)), 0);
		} else if (AALbot.mode == 58) {
			vector.insertElementAt(new MenuItem(new StringBuffer(
					String.valueOf(
							(!AutoPlayer.replyEnabled ? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
									: PumpThread.decodeUtf8(PumpThread.decodeBase64("")))))
					.append(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
					.toString(), new SettingsCommand(78)), 0);
		} else if (AALbot.mode == 6) {
			vector.insertElementAt(
					new MenuItem(
							new StringBuffer(
									String.valueOf((!Settings.vibrationEnabled
											? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
											: PumpThread.decodeUtf8(PumpThread.decodeBase64("")))))
									.append(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
									.toString(),
							new SettingsCommand(15)),
					0);
			vector.insertElementAt(
					new MenuItem(
							new StringBuffer(
									String.valueOf((!Settings.soundEnabled
											? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
											: PumpThread.decodeUtf8(PumpThread.decodeBase64("")))))
									.append(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
									.toString(),
							new SettingsCommand(14)),
					0);
		} else if (AALbot.mode == 9) {
			vector.insertElementAt(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(33)), 0);
		} else if (AALbot.mode == 17) {
			vector.insertElementAt(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(35)),
					0);
		}
	}

	@Override
	public final void run() {
		try {
			AutoPlayer.sleepFor(1000L);
			while (true) {
				AutoPlayer.getInstance().handleBattleStart();
				if (AutoPlayer.healEnabled) {
					AutoPlayer.getInstance().refreshCooldowns();
				}
				AutoPlayer.sleepFor(500L);
			}
		} catch (Exception ex) {
		}
	}

	public static void dispatchEvent(final int n, final int n2, final Vector vector) {
		try {
			if (n == GameMidlet.stats.itemId && PumpThread.paused) {
				for (int i = 0; i < vector.size(); ++i) {
					final GameEvent gameEvent;
					if ((gameEvent = (GameEvent) vector.elementAt(i)).type == 1) {
						if (gameEvent.text.equals(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))) {
							GameSession.pendingEvent = false;
							GameMain.setStatus(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
							GameMain.showBubble(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), GameMidlet.stats.menuX,
									GameMidlet.stats.menuY - 50, 1, -1);
							Notifier2.showNotice(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
							Dispatcher.getInstance().dispatchEvent(n, n2, vector);
							return;
						}
						final int code = gameEvent.code;
						if (GameSession.enabled) {
							if (code != 445 && code != 446 || !GameSession.checkEnabled) {
								GameController.getInstance().sendCode(code, 1);
							} else {
								Notifier2.showNotice(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(
										Base64Codec.decodeBase64(""))));
							}
						}
					}
				}
			}
			Dispatcher.getInstance().dispatchEvent(n, n2, vector);
		} catch (Exception ex) {
		}
	}

	public static void sendCode(final short lastCode, final int n) {
		if (PumpThread.paused && AALbot.mode == 9) {
			GameSession.lastCode = lastCode;
			GameSession.pendingEvent = true;
			new Thread(new AutoFarmTask(1)).start();
		} else {
			GameController.getInstance().sendCode(lastCode, n);
			if (PumpThread.paused && AALbot.mode != 9) {
				GameMain.showStatus(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
			}
		}
	}

	public static void resetState() {
	}

	public static boolean containsIgnoreCase(final String s, final String[] array) {
		for (int i = 0; i < array.length; ++i) {
			if (s.toLowerCase().equals(array[i])) {
				return true;
			}
		}
		return false;
	}

	public static void drawStatus(final Graphics graphics) {
		GameMain.font.drawText(graphics,
				Base64Codec.bytesToUtf8(
						Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes("")))),
				2, 0, 0);
		final String s = new StringBuffer(String.valueOf(formatNumber(GameMidlet.stats.counts[0])))
				.append(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))).append(formatNumber(GameMidlet.stats.counts[2]))
				.append(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
				.toString();
		GameMain.font.drawText(graphics, s, 2, 13, 0);
	}

	public static String formatNumber(int n) {
		String s = "";
		for (int i = n / 1000 + 1, j = 0; j < i; ++j) {
			if (n < 1000) {
				s = new StringBuffer(String.valueOf(n)).append(s).toString();
				break;
			}
			final int n2 = n % 1000;
			if (n2 == 0) {
				s = ".000".concat(String.valueOf(s));
			} else if (n2 < 10) {
				s = new StringBuffer(".00").append(n2).append(s).toString();
			} else if (n2 < 100) {
				s = new StringBuffer(".0").append(n2).append(s).toString();
			} else {
				s = new StringBuffer(".").append(n2).append(s).toString();
			}
			n /= 1000;
		}
		return s;
	}

	public static void clears() {
		GameSession.random = null;
		GameSession.instance = null;
		GameSession.menuLabels = null;
		GameSession.version = null;
		GameSession.menuIds = null;
		GameSession.lastCode = 0;
		GameSession.pendingEvent = false;
		GameSession.enabled = false;
		GameSession.checkEnabled = false;
		GameSession.retryCount = 0;
		GameSession.textLines = null;
		GameSession.altTextLines = null;
		GameSession.pollIntervalMs = 0L;
	}
}
