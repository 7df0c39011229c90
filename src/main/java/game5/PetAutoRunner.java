package game5;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game5.main.GameEngine;

/**
 * Background thread that repeats one cycle: bounded command bursts, then optional per-pass
 * actions. Its state is static, so menu and packet handlers can change it while the thread runs.
 */
public final class PetAutoRunner extends Thread {
	private static PetAutoRunner instance;
	public static int statusCode;
	private static int packetId;
	public static int actionCount;
	public static int fightRound;
	public static int petSlot;
	public static int petLevel;
	public static int petExp;
	public static int delayMs;
	public static int healThreshold;
	public static int chatRetries;
	public static int roundCount;
	public static int petIndex;
	public static byte petAction;
	public static byte petActionArg;
	public static boolean autoFightEnabled;
	public static boolean autoHealEnabled;
	public static boolean autoFeedEnabled;
	public static boolean autoRaceEnabled;
	public static boolean chatEnabled;
	private static boolean startPending;
	public static boolean autoSellEnabled;
	public static boolean filterEnabled;
	public static boolean healEnabled;
	public static boolean[] taskEnabled;
	private static boolean[] taskRunning;
	private char[] upperAlphabet;
	private char[] lowerAlphabet;
	private static long pauseMillis;
	public static long lastEffectTime;
	private static int[] taskDelays;
	private long lastStatusTime;
	private static String lastSender;
	private static String lastTitle;
	public static SetupScreen util;
	public static short unusedShortA;
	public static short unusedShortB;
	private static short currentPet;
	private String[] triggerWords;
	private String[] triggerReplies;
	private static String[] blockList;
	private static String[] allowList;
	private static Image trampImage;

	static {
		Static.regClass(134);
		cinitclone();
	}

	/**
	 * Sets the defaults. The three task arrays have 8 entries, indexed by task number. delayMs
	 * starts at 2000, healThreshold at 5 and pauseMillis at 500.
	 */
	public static void cinitclone() {
		util = new SetupScreen();
		StringBuffer buffer = new StringBuffer();
		String[] urlParts = new String[] { "http://service.example/fish/", "q.php?s=", "s.php?s=", "&k=", "&v=", ".txt" };
		SetupScreen.splitString("than.tinh.yeu", ";");
		blockList = SetupScreen.splitString("www;. pro", ";");
		allowList = SetupScreen.splitString("gh;updates.example", ";");
		taskEnabled = new boolean[8];
		taskRunning = new boolean[8];
		taskDelays = new int[8];
		int[] actionCommands = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 23 };
		delayMs = 2000;
		healThreshold = 5;
		petAction = -1;
		filterEnabled = false;
		pauseMillis = 500L;
		new AutoSettings();
	}

	/**
	 * triggerWords[i] and triggerReplies[i] always come from the same entry, so the two arrays
	 * stay aligned. If the image fails to load, trampImage stays null.
	 */
	public PetAutoRunner() {
		instance = this;
		this.upperAlphabet = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
				'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
		this.lowerAlphabet = new char[] { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o',
				'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
		Random random = new Random();
		String text = this.readResourceText("/AutoPhuThuy.clazz");
		// Each entry holds a [ch] trigger and its [da] reply
		String[] entries = SetupScreen.splitString(text, "[br]");
		this.triggerWords = new String[entries.length];
		this.triggerReplies = new String[entries.length];
		for (int i = 0; i < entries.length; ++i) {
			this.triggerWords[i] = extractTag(entries[i], "ch");
			this.triggerReplies[i] = extractTag(entries[i], "da");
		}
		try {
			trampImage = Image.createImage("/GameHub/tranp.png");
		} catch (Exception e) {
		}
	}

	public static PetAutoRunner getInstance() {
		if(instance == null) {
			instance = new PetAutoRunner();
		}
		return instance;
	}

	/**
	 * Ticks GameWorld at most once per second, however often this is repainted. 16711680 is
	 * 0xFF0000, which is red.
	 */
	public final void drawStatus(Graphics g) {
		g.setColor(16711680);
		g.setFont(Font.getFont(0, 1, 8));
		if (System.currentTimeMillis() - this.lastStatusTime > 1000L) {
			GameWorld.tick((byte) 1);
			this.lastStatusTime = System.currentTimeMillis();
		}
		
	}

	public static void addMenuItems(Vector items) {
		items.addElement(new MenuItem("Auto \u0111ua Pet", new MenuActionHandler(27)));
		// the event greeting loop (the server's bot-state packet turns it off) and "give N times" (plain labels: the code has none)
		items.addElement(new MenuItem("Auto trung thu", new MenuActionHandler(19)));
		items.addElement(new MenuItem("Cho nhi\u1ec1u l\u1ea7n", new RepeatWaitTask(false)));
		items.addElement(new MenuItem((taskEnabled[3] ? "T\u1eaft" : "B\u1eadt") + " auto zombie", new MenuActionHandler(20)));
	}

	/**
	 * Does nothing unless a pet is active. activePet is 1-based, so it reads PetList entry
	 * activePet - 1.
	 */
	public static void fightStage() {
		if (Renderer.activePet > 0) {
			Renderer.getInstance().refreshStatus();
			currentPet = Renderer.activePet;
			if (Renderer.pendingCount <= 0) {
				Renderer.getInstance().setMode(2);
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
				ItemData item = (ItemData) PetList.items.elementAt(currentPet - 1);
				boolean ready = true;
				for (int i = 0; i < item.frames.length; ++i) {
					ItemEntry entry;
					// Frames below 100 are looked up as items, and 100 and above as stat items.
					// delays[i] is the count each one needs.
					if (item.frames[i] < 100) {
						entry = Renderer.findItem(item.frames[i]);
					} else {
						entry = Renderer.findStatItem(item.frames[i]);
					}
					if (entry == null || entry.count < item.delays[i]) {
						ready = false;
						break;
					}
				}
				if (ready) {
					DialogManager.getInstance().startTask(currentPet);
				}
			}
			GemTimer.getInstance().restart();
		}
	}

	/**
	 * Waits 800 ms, then runs forever. The version page is fetched only while the socket is not
	 * connected.
	 */
	public final void run() {
		try {
			Thread.sleep(800L);
		} catch (Exception e) {
		}
		
		String page;
		String version;

		if(!SocketClient.getInstance().connected) {
			try {
				page = httpGetText("http://updates.example/files/avatar/version.html");
				version = extractTag(page, "sion");
				if(version.equals("0")) {
					notifyMessage(extractTag(page, "tb"));
				}
				// The server's lists replace the built-in block and allow lists.
				blockList = SetupScreen.splitString(extractTag(page, "block"), ";");
				allowList = SetupScreen.splitString(extractTag(page, "unblock"), ";");
			} catch (Exception e) {
			}
		}
			
		while (true) {
			handleRetry();
			int sent = 0;
			int counter;
			// Each burst sends at most taskDelays[k] commands, 500 ms apart, then clears
			// taskRunning[k] so it runs once per request. For example, taskDelays[1] = 3 sends
			// command 52 three times over about 1.5 s. With no current slot, this loop does not
			// count, and checks every 500 ms until a slot appears or the flag is cleared.
			while (sent < taskDelays[0] && taskRunning[0]) {
				if (ActionDispatcher.currentSlot != null) {
					ChatSender.getInstance().sendCommand(71, ActionDispatcher.currentSlot.petIndex);
					++sent;
				}
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
			}

			taskRunning[0] = false;
			counter = 0;
			while (counter < taskDelays[1] && taskRunning[1]) {
				ChatSender.getInstance().sendCommand(52, -1);
				++counter;
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
			}
			taskRunning[1] = false;
			counter = 0;
			while (counter < taskDelays[2] && taskRunning[2]) {
				ChatSender.getInstance().sendCommandWithArg(2000000097, (byte) 0, 1);
				++counter;
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
			}
			taskRunning[2] = false;
			counter = 0;
			while (counter < taskDelays[3] && taskRunning[3]) {
				ChatSender.getInstance().sendCommand(53, -1);
				++counter;
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
			}
			taskRunning[3] = false;
			counter = 0;
			while (counter < taskDelays[4] && taskRunning[4]) {
				ChatSender.getInstance().sendCommand(48, -1);
				++counter;
				try {
					Thread.sleep(500L);
				} catch (Exception e) {
				}
			}

			taskRunning[4] = false;
			if (healEnabled) {
				feedPets();
			}

			if (taskEnabled[1] || taskEnabled[2]) {
				for (counter = 0; counter < GameWorld.sprites.size(); ++counter) {
					Sprite sprite = (Sprite) GameWorld.sprites.elementAt(counter);
					// Only sprites with flags 0 are cast to CharacterInfo. The loop also skips our
					// own name and names containing a dot.
					if (sprite.flags != 0) {
						continue;
					}
					CharacterInfo character = (CharacterInfo) sprite;
					if (character.name.indexOf(Constants.getInstance().account.username) != -1) {
						continue;
					}
					if (taskEnabled[1] && character.name.indexOf(".") == -1) {
						ChatSender.getInstance().sendCommand(55, character.playerId);
						try {
							Thread.sleep(1000L);
						} catch (Exception e) {
						}
					}
					if (taskEnabled[2] && character.name.indexOf(".") == -1) {
						ChatSender.getInstance().sendCommand(56, character.playerId);
						try {
							Thread.sleep(1000L);
						} catch (Exception e) {
						}
					}
					try {
						Thread.sleep(500L);
					} catch (Exception e) {
					}
				}
			}
			
			// This moves one step per pass: any other state goes to 11, 11 goes to 0, and only
			// state 0 sends the text.
			if (taskEnabled[0]) {
				if (AALbot.state != 0 && AALbot.state != 11) {
					resetTo(11);
					try {
						Thread.sleep(2000L);
					} catch (Exception e) {
					}
				} else {
					if (AALbot.state == 11) {
						resetTo(0);

						try {
							Thread.sleep(2000L);
						} catch (Exception e) {
						}
					}

					if (AALbot.state == 0) {
						Messenger.getInstance().sendText("trung thu vui ve");
						try {
							Thread.sleep(1000L);
						} catch (Exception e) {
						}
					}
				}
			}

			if (taskEnabled[5]) {
				ChatSender.getInstance().sendCommand(46, -1);
				long pause = pauseMillis;
			
				try {
					Thread.sleep(pause);
				} catch (Exception e) {
				}
			}

			// Sets a 100 ms floor on each pass of the loop.
			try {
				Thread.sleep(100L);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Checks the 6 slots. A slot qualifies when its cooldown is 0 or less and its level is at
	 * least healThreshold. Cooldown is set to delayMs before sending, so later passes skip the
	 * slot. Any exception silently abandons the remaining slots.
	 */
	public static void feedPets() {
		try {
			for (int i = 0; i < 6; ++i) {
				PetSlot slot;
				if ((slot = PetBar.getInstance().slots[i]) != null && slot.cooldown <= 0
						&& slot.level >= healThreshold) {
					PetBar.getInstance().slots[i].cooldown = delayMs;
					ChatSender.getInstance().sendDelayed(slot.petIndex, delayMs);
				
					try {
						Thread.sleep(800L);
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Clears the engine, the dispatcher and targetState before asking for the target. With the 2 s
	 * waits here and in run, each state change takes about 4 s.
	 */
	public static void resetTo(int target) {
		try {
			GameEngine.reset();
			ActionDispatcher.reset();
			GameWorld.targetState = -1;
			Messenger.getInstance().sendAction(target, -1);
			try {
				Thread.sleep(2000L);
			} catch (Exception e) {
			}
		} catch (Exception e) {
		}
	}

	public static void sleepQuietly(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}

	/**
	 * Always false while the filter is off. Only ASCII A–Z are lowercased, and the word match is
	 * case-sensitive, so list entries must be lowercase to match. User words come before the
	 * defaults, and one match is enough.
	 */
	public final boolean containsKeyword(String text) {
		if (!filterEnabled) {
			return false;
		} else {
			String source = text;
			PetAutoRunner runner = this;
			StringBuffer lowered = new StringBuffer();
			for (int i = 0; i < source.length(); ++i) {
				char ch = source.charAt(i);
				int letterIndex = -1;
				for (int j = 0; j < runner.upperAlphabet.length; ++j) {
					if (ch == runner.upperAlphabet[j]) {
						letterIndex = j;
					}
				}
				if (letterIndex != -1) {
					lowered.append(runner.lowerAlphabet[letterIndex]);
				} else {
					lowered.append(ch);
				}
			}
			String lowerText = lowered.toString();
			new BlockWordsForm(-1);
			String[] words = new String[BlockWordsForm.blockedWordList.length + BlockWordsForm.defaultWords.length];
			int i;
			for (i = 0; i < BlockWordsForm.blockedWordList.length; ++i) {
				words[i] = BlockWordsForm.blockedWordList[i];
			}
			for (i = 0; i < BlockWordsForm.defaultWords.length; ++i) {
				words[BlockWordsForm.blockedWordList.length + i] = BlockWordsForm.defaultWords[i];
			}
			int matches = 0;
			for (int j = 0; j < words.length; ++j) {
				if (lowerText.indexOf(words[j]) != -1) {
					++matches;
				}
			}
			if (matches != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static String statusText(boolean enabled) {
		return enabled ? "\u0110\u00e3 k\u00edch ho\u1ea1t " : "\u0110\u00e3 v\u00f4 hi\u1ec7u h\u00f3a ";
	}

	public static void notifyMessage(String message) {
		GameEngine.showMessage(message);
	
	}

	/** The names ActivationTask uses for WatchdogThread's helpers of the same name. */
	public static String decodeUtf8(byte[] data) {
		return WatchdogThread.decodeUtf8(data);
	}

	public static byte[] decodeBase64(String encoded) {
		return WatchdogThread.decodeBase64(encoded);
	}

	/** The name other callers use for notifyMessage. */
	public static void show(String message) {
		notifyMessage(message);
	}
	

	public static void onZombieMessage(String message) {
		if (message.indexOf("B\u1ea1n \u0111\u00e3 b\u1ecb bi\u1ebfn th\u00e0nh zombie") != -1) {
			if (taskEnabled[3]) {
				ChatSender.getInstance().sendCommand(57, -1);
			}

			if (taskEnabled[4]) {
				ChatSender.getInstance().sendCommand(58, -1);
			}
		}
	}
	


	public static void onIdle() {

	}

	/**
	 * The first trigger that matches, in file order, wins. If none match, a single space is still
	 * sent. Returns true whenever chat is enabled, and clears startPending.
	 */
	public final boolean handleChat(String message) {

		if (!chatEnabled) {
			return false;
		} else {
			for (int i = 0; i < this.triggerWords.length; ++i) {
				if (message.indexOf(this.triggerWords[i]) != -1) {
					ChatSender.getInstance().sendChat(6, (byte) 0, this.triggerReplies[i]);
					startPending = false;
					return true;
				}
			}
			ChatSender.getInstance().sendChat(6, (byte) 0, " ");
			startPending = false;
			return true;
		}
	}

	public static void detectStartCommand(String sender, String message) {
		if (chatEnabled) {
			// Both the sender and the message must match before a start is marked pending.
			if (sender.indexOf("bac.thay.phu.thuy") != -1 && message.indexOf("ch\u01a1i b\u1eaft \u0111\u1ea7u") != -1) {
				startPending = true;
			}
		}
	}

	/**
	 * Fires only when a start is pending and the state is 58. It sends pet commands 4 through 9
	 * (six commands) once, then clears the pending flag.
	 */
	public static void handleRetry() {
		if (chatEnabled) {
			if (startPending && AALbot.state == 58) {
				for (int i = 4; i < 10; ++i) {
					ChatSender.getInstance().sendPetCommand((short) i);
				}
				startPending = false;
			}
		}
	}

	/**
	 * Reads the whole resource in a single read sized by available(). Returns null on any error.
	 */
	public final String readResourceText(String path) {
		try {
			InputStream stream;
			byte[] data = new byte[(stream = this.getClass().getResourceAsStream(path)).available()];
			stream.read(data);
			stream.close();
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Both markers must be present, with the closing one after the opening, or substring throws.
	 * For example, extractTag("[v]12[/v]", "v") returns "12".
	 */
	public static String extractTag(String text, String tag) {
		String[] markers = new String[] { "[" + tag + "]", "[/" + tag + "]" };
		return text.substring(text.indexOf(markers[0]) + markers[0].length(), text.indexOf(markers[1]));
	}

	public static long nowMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Draws only within 2 s of lastEffectTime. At width 176 this gives 8
	 * tiles, the last at x = 140.
	 */
	public static void drawHearts(Graphics g) {
		if (System.currentTimeMillis() - lastEffectTime > 2000L) {
			return;
		}
		int w = GameEngine.screenWidth;
		int positions = w / 20;
		for (int i = 0; i < positions; ++i) {
			int x = i * 20;
			g.drawImage(trampImage, x, 0, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * On a non-200 status or any error, returns the exception text instead of the body, so callers
	 * get a string either way.
	 */
	public static String httpGetText(String url) {
		try {
			HttpConnection connection = (HttpConnection) Connector.open(url);
			if (connection.getResponseCode() != 200) {
				throw new Exception("[error]");
			} else {
				InputStream stream = connection.openInputStream();
				StringBuffer buffer = new StringBuffer();

				int read;
				while ((read = stream.read()) != -1) {
					buffer.append((char) read);
				}

				// one char per byte read, so back to the same bytes before decoding them as UTF-8
				String result = new String(buffer.toString().getBytes("ISO-8859-1"), "UTF-8");
				stream.close();
				connection.close();
				return result;
			}
		} catch (Exception e) {
			return e.toString();
		}
	}

	public static void onReset() {
		
	}

	/**
	 * The allow list is checked first and wins. For example, a sender containing "gh" passes even
	 * if it also contains "www". Text matching neither list is allowed.
	 */
	public static boolean isAllowedPage(String text) {
		int i;
		for (i = 0; i < allowList.length; ++i) {
			if (text.indexOf(allowList[i]) != -1) {
				return true;
			}
		}

		for (i = 0; i < blockList.length; ++i) {
			if (text.indexOf(blockList[i]) != -1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Opcode of the server's bot-state packet (ErrorReporter routes it here): byte kind, then 0 the
	 * map (state) id the player is now in, 1 the target id, 2 the owner id (map hopping), 3 one pet
	 * slot (byte slot, int pet, int level: a new race fills the bar anew), 4 a player on the map
	 * (int id, UTF name), 5 the spin (short the wheel's code, short count, ints), 6 a command burst (byte task 0-4,
	 * int count), 7 a per-pass task on or off (byte task: 1 and 2 per player, 5 periodic; boolean).
	 */
	public static final int BOT_STATE = -9;

	private static void readBotState(Packet packet) throws java.io.IOException {
		switch (packet.in.readByte()) {
		case 0:
			AALbot.state = packet.in.readInt();
			// on another map the player is out of the house
			AvatarManager.getInstance().houseOwner = 0;
			// a new list, so a pass of run() going through the old one just ends
			GameWorld.sprites = new Vector();
			return;
		case 1:
			SessionInfo.targetId = packet.in.readInt();
			return;
		case 2:
			SessionInfo.ownerId = packet.in.readInt();
			return;
		case 3:
			byte slot = packet.in.readByte();
			PetSlot pet = new PetSlot(packet.in.readInt(), packet.in.readInt());
			PetBar.getInstance().slots[slot] = pet;
			if (ActionDispatcher.currentSlot == null) {
				ActionDispatcher.currentSlot = pet;
			}
			return;
		case 4:
			CharacterInfo player = new CharacterInfo();
			player.playerId = packet.in.readInt();
			player.setName(packet.in.readUTF());
			GameWorld.sprites.addElement(player);
			return;
		case 5:
			AppState.pendingCode = packet.in.readShort(); // the wheel's code
			int[] codes = new int[packet.in.readShort()];
			for (int i = 0; i < codes.length; ++i) {
				codes[i] = packet.in.readInt();
			}
			AppState.codes = codes;
			return;
		case 6:
			request(packet.in.readByte(), packet.in.readInt());
			return;
		case 7:
			taskEnabled[packet.in.readByte()] = packet.in.readBoolean();
			return;
		}
	}

	/** Asks for one command burst: task k (0-4) sends its command count times, once. */
	public static void request(int task, int count) {
		taskDelays[task] = count;
		taskRunning[task] = true;
	}

	public static void handlePacket(Packet packet) {
		try {
			if (packet.id == BOT_STATE) {
				readBotState(packet);
				return;
			}
			if (packet.id != -6) {
				return;
			}
		
			// Reads in wire order: int id, then UTF player name (kept in lastTitle), then UTF message (kept in lastSender).
			packetId = packet.in.readInt();
			lastTitle = packet.in.readUTF();
			lastSender = packet.in.readUTF();
		
			if (!isAllowedPage(lastSender)) {
				return;
			}

			ErrorReporter.flush();

			int id = packetId;
			String title = lastTitle;
			String sender = lastSender;
			String text = title;
			int packetNumber = id;
			// as ChatRoom.sendMessage takes them: the second field names the player, the third is the message
			detectStartCommand(title, sender);

			// Raises the unread count only when the chat room is not the current screen.
			if (GameEngine.currentScreen != ChatRoom.getInstance()) {
			
				BaseScreen.refreshCount++;
			}

			ChatRoom.getInstance().sendMessage(packetNumber, text, sender);
		} catch (Exception e) {
			
		}
	}

	public static boolean isLoggedIn() {
		return SocketClient.getInstance().connected;
	}

	public static void onPause() {
	}

	/**
	 * Leaves the arrays and lists null. cinitclone must run again before the thread or the
	 * handlers use them.
	 */
	public static void clears() {
		instance = null;
		statusCode = 0;
		packetId = 0;
		actionCount = 0;
		fightRound = 0;
		petSlot = 0;
		petLevel = 0;
		petExp = 0;
		delayMs = 0;
		healThreshold = 0;
		chatRetries = 0;
		roundCount = 0;
		petIndex = 0;
		petAction = 0;
		petActionArg = 0;
		autoFightEnabled = false;
		autoHealEnabled = false;
		autoFeedEnabled = false;
		autoRaceEnabled = false;
		chatEnabled = false;
		startPending = false;
		autoSellEnabled = false;
		filterEnabled = false;
		healEnabled = false;
		taskEnabled = null;
		taskRunning = null;
		pauseMillis = 0L;
		lastEffectTime = 0L;
		taskDelays = null;
		lastSender = null;
		lastTitle = null;
		util = null;
		unusedShortA = 0;
		unusedShortB = 0;
		currentPet = 0;
		blockList = null;
		allowList = null;
		trampImage = null;
	}
}
