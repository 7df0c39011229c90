package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class AppConfig implements Runnable {
	public static Random random;
	private static AppConfig instance;
	public static String[] words;
	public static String version;
	public static int[] codes;
	public static short pendingId;
	public static boolean busy;
	public static boolean enabled;
	public static boolean ready;
	public static int counter;
	public static String[] wordsA;
	public static String[] wordsB;
	public static long pollIntervalMs;

	static {
		Static.regClass(131);
		initStatics();
	}

	public static void initStatics() {
		random = new Random();
		version = "9.4.9";
		codes = new int[] {};
		busy = false;
		enabled = true;
		ready = true;
		counter = 0;
		pollIntervalMs = 1200L;
	}

	public static AppConfig getInstance() {
		if (instance == null) {
			return instance = new AppConfig();
		}
		return instance;
	}

	public static void insertMenuItems(Vector items) {
		if (AALbot.mode == 23) {
			items.insertElementAt(new MenuItem(GameLoop.decodeUtf8(GameLoop.base64Decode("")), new ActionMenu(39)), 0);
			return;
		}
		if (AALbot.mode == 58) {
			items.insertElementAt(
					new MenuItem(
							new StringBuffer(String.valueOf(!AutoPetBot.enabled
									? GameLoop.decodeUtf8(GameLoop.base64Decode(""))
									: GameLoop.decodeUtf8(GameLoop.base64Decode("")))).append(GameLoop.decodeUtf8(GameLoop.base64Decode(""))).toString(),
							new AutoSettingsCommand(78)),
					0);
			return;
		}
		if (AALbot.mode == 6) {
			items.insertElementAt(
					new MenuItem(
							new StringBuffer(String.valueOf(!Settings.soundOn
									? GameLoop.decodeUtf8(GameLoop.base64Decode(""))
									: GameLoop.decodeUtf8(GameLoop.base64Decode("")))).append(GameLoop.decodeUtf8(GameLoop.base64Decode(""))).toString(),
							new AutoSettingsCommand(15)),
					0);
			items.insertElementAt(
					new MenuItem(
							new StringBuffer(String.valueOf(!Settings.vibrateOn
									? GameLoop.decodeUtf8(GameLoop.base64Decode(""))
									: GameLoop.decodeUtf8(GameLoop.base64Decode("")))).append(GameLoop.decodeUtf8(GameLoop.base64Decode(""))).toString(),
							new AutoSettingsCommand(14)),
					0);
			return;
		}
		if (AALbot.mode == 9) {
			items.insertElementAt(new MenuItem(GameLoop.decodeUtf8(GameLoop.base64Decode("")), new ActionMenu(33)), 0);
			return;
		}
		if (AALbot.mode == 17) {
			items.insertElementAt(new MenuItem(GameLoop.decodeUtf8(GameLoop.base64Decode("")), new ActionMenu(35)), 0);
		}
	}

	@Override
	public void run() {
		try {
			AutoPetBot.sleepQuietly(1000L);
			while (true) {
				AutoPetBot.getInstance();
				AutoPetBot.handleStartPending();
				if (AutoPetBot.healEnabled) {
					AutoPetBot.getInstance();
					AutoPetBot.healPets();
				}
				AutoPetBot.sleepQuietly(500L);
			}
		} catch (Exception ignored) {}
	}

	public static void dispatch(int id, int arg1, Vector menuItems) {
		try {
			if (id == GameMidlet.midlet.petId && GameLoop.debugEnabled) {
				for (int index = 0; index < menuItems.size(); ++index) {
					MenuItem2 entry;
					if ((entry = (MenuItem2) menuItems.elementAt(index)).kind == 1) {
						if (entry.label.equals(GameLoop.decodeUtf8(GameLoop.base64Decode("")))) {
							busy = false;
							GameCore.addMessage(GameLoop.decodeUtf8(GameLoop.base64Decode("")));
							GameCore.showBubble(GameLoop.decodeUtf8(GameLoop.base64Decode("")), GameMidlet.midlet.petX,
									GameMidlet.midlet.petY - 50, 1, -1);
							Flags.set(GameLoop.decodeUtf8(GameLoop.base64Decode("")));
							Dispatcher.getInstance().dispatch(id, arg1, menuItems);
							return;
						}
						int code = entry.actionCode;
						if (enabled) {
							if ((code == 445 || code == 446) && ready) {
								Flags.set(Base64Codec
										.decodeUtf8(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(""))));
							} else {
								ActionSender.getInstance().send(code, 1);
							}
						}
					}
				}
			}
			Dispatcher.getInstance().dispatch(id, arg1, menuItems);
		} catch (Exception ignored) {
		}
	}

	public static void sendRequest(short id, int arg1) {
		if (GameLoop.debugEnabled && AALbot.mode == 9) {
			pendingId = id;
			busy = true;
			new Thread(new BotTaskRunner(1)).start();
		} else {
			ActionSender.getInstance().send(id, arg1);
			if (GameLoop.debugEnabled && AALbot.mode != 9) {
				GameCore.announce(GameLoop.decodeUtf8(GameLoop.base64Decode("")));
			}
		}
	}

	public static void noop() {
	}

	public static boolean containsIgnoreCase(String value, String[] array) {
		for (int index = 0; index < array.length; ++index) {
			if (value.toLowerCase().equals(array[index])) {
				return true;
			}
		}
		return false;
	}

	public static void paintHud(Graphics graphics) {
		GameCore.hudFont.drawText(graphics,
				Base64Codec.decodeUtf8(
						Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex("")))),
				2, 0, 0);
		String timerText = new StringBuffer(String.valueOf(formatMillis(GameMidlet.midlet.timers[0]))).append(GameLoop.decodeUtf8(GameLoop.base64Decode("")))
				.append(formatMillis(GameMidlet.midlet.timers[2])).append(GameLoop.decodeUtf8(GameLoop.base64Decode("")))
				.toString();
		GameCore.hudFont.drawText(graphics, timerText, 2, 13, 0);
	}

	public static String formatMillis(int millis) {
		String result = "";
		int groupCount = millis / 1000 + 1;
		for (int index = 0; index < groupCount; ++index) {
			if (millis < 1000) {
				result = new StringBuffer(String.valueOf(millis)).append(result).toString();
				break;
			}
			int remainder;
			if ((remainder = millis % 1000) == 0) {
				result = ".000".concat(String.valueOf(result));
			} else if (remainder < 10) {
				result = new StringBuffer(".00").append(remainder).append(result).toString();
			} else if (remainder < 100) {
				result = new StringBuffer(".0").append(remainder).append(result).toString();
			} else {
				result = new StringBuffer(".").append(remainder).append(result).toString();
			}
			millis /= 1000;
		}
		return result;
	}

	public static void clears() {
		random = null;
		instance = null;
		words = null;
		version = null;
		codes = null;
		pendingId = 0;
		busy = false;
		enabled = false;
		ready = false;
		counter = 0;
		wordsA = null;
		wordsB = null;
		pollIntervalMs = 0L;
	}

}
