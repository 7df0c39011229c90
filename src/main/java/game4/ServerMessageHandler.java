/*
 * Decodes packets from the server by their type code and forwards the fields to game singletons
 * such as EntityManager, QuizScene, PacketDispatcher and Console. register builds one shared
 * handler and installs it as the client's listener. Each case reads fields from packet.input in a
 * fixed order that must match what the server writes. Any exception, including a failed read, is
 * caught and printed, so the rest of that packet's handling is dropped. Unlisted types are
 * ignored.
 */
package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ServerMessageHandler extends StreamWriterBase implements MessageListener {
	public static ServerMessageHandler instance;

	static {
		Static.regClass(38);
		initClones();
	}

	public static void register() {
		// Repeated calls reuse one instance but reassign the listener every time.
		if (instance == null) {
			instance = new ServerMessageHandler();
		}

		PacketDispatcher.getClient().listener = instance;
	}

	public final void onPacket(Packet packet) {
		try {
			switch (packet.type) {
			case -69:
				// Opens the connect screen with a new ConnectAction.
				GameCore.openScreen(Strings.connectTitle, new ConnectAction());
				return;

			case -68: {
				byte state = packet.input.readByte();
				int value = packet.input.readInt();
				EntityManager.getInstance();
				EntityManager.setState(state, value);
				return;
			}

			case 51:
				EntityManager.getInstance();
				EntityManager.addSession(readUnitInfo(packet));
				return;

			case 53: {
				int level = packet.input.readInt();
				EntityManager.getInstance();
				EntityManager.updateLevel(level);
				return;
			}

			case 54:
				PacketDispatcher.handleUpdate(packet);
				return;

			case 55:
				PacketDispatcher.handleReply(packet);
				return;

			case 57: {
				int i1 = packet.input.readInt();
				byte b0 = packet.input.readByte();
				EntityManager.getInstance();
				EntityManager.setLevel(i1, b0);
				return;
			}

			// The UTF text is present only when itemId is -1, and k1 and b1 follow it in every
			// case, so all fields are read before anything is acted on.
			case 58: {
				int entityId = packet.input.readInt();
				int targetId = packet.input.readInt();
				short itemId = packet.input.readShort();
				String s = "";

				if (itemId == -1) {
					s = packet.input.readUTF();
				}

				int k1 = packet.input.readInt();
				byte b1 = packet.input.readByte();
				EntityManager entityManager1 = EntityManager.getInstance();

				// A -1 item carries only a message, so no entity is added.
				if (itemId == -1) {
					GameCore.showMessage(s);
					return;
				}

				// For the local player, kind 1 sets the avatar to k1 and kind 2 stores k1 in
				// values[2].
				if (entityId == GameMidlet.localPlayer.id) {
					if (b1 == 1) {
						GameMidlet.localPlayer.setAvatar(k1);
					} else if (b1 == 2) {
						GameMidlet.localPlayer.values[2] = k1;
					}
				}

				entityManager1.addEntity(0, entityId, targetId, itemId, 0);
				return;
			}

			case 59: {
				int word0 = packet.input.readInt();
				int word1 = packet.input.readInt();
				short word2 = packet.input.readShort();
				String s1 = "";
				short word3 = 0;

				// The stream carries either a message or a second short after word2, never both.
				if (word2 == -1) {
					s1 = packet.input.readUTF();
				} else {
					word3 = packet.input.readShort();
				}

				EntityManager entityManager2 = EntityManager.getInstance();

				if (word2 == -1) {
					GameCore.showMessage(s1);
					return;
				}

				entityManager2.addEntity(1, word0, word1, word2, word3);
				return;
			}

			case 60: {
				// The count is a signed byte, so values above 127 become negative and the array
				// allocation throws, which is caught below.
				byte count = packet.input.readByte();
				int[] ai = new int[count];

				for (int k = 0; k < count; k++) {
					ai[k] = packet.input.readByte();
				}

				EntityManager entityManager = EntityManager.getInstance();
				TileGrid tileGrid = TileGrid.getInstance();
				// The cells must be replaced before setArea, which uses cells.length to derive the
				// content height.
				tileGrid.cells = ai;
				// The x origin centres the grid plus a 10-pixel margin and then shifts right by 4.
				// For example, centerX 120, cellSize 20 and 5 columns give 120 - 55 + 4 = 69. The
				// visible height loses 30 pixels when inputMode is 0.
				GameCore.gridView.setArea(GameCore.centerX - (tileGrid.cellSize * tileGrid.columns + 10) / 2 + 4,
						GameCore.centerY - tileGrid.cellSize * tileGrid.rows / 2, tileGrid.cellSize, tileGrid.cellSize,
						tileGrid.columns * tileGrid.cellSize, tileGrid.cells.length / tileGrid.columns * tileGrid.cellSize,
						tileGrid.cellSize * tileGrid.columns,
						tileGrid.cellSize * tileGrid.rows - (GameCore.inputMode == 0 ? 30 : 0), ai.length);
				TileGrid.getInstance().apply(entityManager);
				GameCore.refresh();
				return;
			}

			case 78:
				return;

			case 82: {
				int playerId = packet.input.readInt();
				QuizScene quizScene = QuizScene.getInstance();
				GameSession gameSession = Assets.findSession(playerId);

				if (gameSession != null) {
					// Any monster already tied to this session is removed before a new one is
					// added.
					Monster oldMonster = QuizScene.findSlotByPlayerId(gameSession.id);

					if (oldMonster != null) {
						EntityManager.monsters.removeElement(oldMonster);
					}

					Monster monster = new Monster();

					// The local player's monster becomes the quiz scene's player.
					if (gameSession.id == GameMidlet.localPlayer.id) {
						GameCore.refresh();
						quizScene.player = monster;
					} else {
						monster = new Monster();
					}

					EntityManager.monsters.addElement(monster);

					// A session of type other than 2 skips init. A remote one only gets its
					// drawable and the remote flag.
					if (gameSession.type != 2) {
						if (gameSession.id != GameMidlet.localPlayer.id) {
							monster.drawable = gameSession;
							monster.remote = true;
						}
						return;
					}

					monster.init(gameSession);
				}
				return;
			}

			case 84: {
				int playerId = packet.input.readInt();
				short frameId = packet.input.readShort();
				QuizScene quizScene = QuizScene.getInstance();
				Monster monster = QuizScene.findSlotByPlayerId(playerId);

				if (monster != null) {
					// Monsters whose drawable is not of type 2 or 13 are removed instead of being
					// updated.
					if (((Actor) monster.drawable).type != 2 && ((Actor) monster.drawable).type != 13) {
						EntityManager.monsters.removeElement(monster);
						return;
					}

					// A negative frame id shows the fail text 60 units above the monster.
					if (frameId < 0) {
						GameCore.showText(Strings.failText, monster.drawable.posX, monster.drawable.posY - 60, 1, -1);
					}

					ResultLog.record(playerId, frameId);
					monster.frameId = frameId;
					monster.active = true;
					monster.setPose(0);

					// For the local player, the second tab switches to the answer tab before
					// command 1 runs.
					if (monster.drawable.id == GameMidlet.localPlayer.id) {
						((Config) quizScene).tabB = quizScene.answerTab;
						GameCore.refresh();
						quizScene.handleCommand(1, 0);
					}
				}
				return;
			}

			case 85: {
				int id2 = packet.input.readInt();
				QuizScene quizscene = QuizScene.getInstance();
				Monster monster1 = QuizScene.findSlotByPlayerId(id2);

				// For the local player, both tabs are reset, and command 0 runs only if a monster
				// exists.
				if (id2 == GameMidlet.localPlayer.id) {
					((Config) quizscene).tabA = quizscene.defaultTab;
					((Config) quizscene).tabB = quizscene.closeTab;
					GameCore.refresh();

					if (monster1 != null) {
						quizscene.handleCommand(0, 0);
					}
				}

				if (monster1 != null) {
					// A positive frame id selects a tile whose frame region is cut from its sheet
					// at Config.scale. For example, x 10 and width 16 at scale 2 crop from x 20
					// with width 32.
					if (monster1.frameId > 0) {
						MapTile roomtile = (RoomTile) FrameCache.getTile((short) monster1.frameId);

						if (roomtile != null) {
							FrameInfo frameinfo = FrameCache.frames[roomtile.frameId];
							Image image = Image.createImage(
									FrameCache.getSheet(frameinfo.sheetId).image,
									frameinfo.x * Config.scale,
									frameinfo.y * Config.scale,
									frameinfo.width * Config.scale,
									frameinfo.height * Config.scale,
									0);
							// The image appears 50 units above the bottom of the monster's
							// drawable.
							GameCore.showImage(1, monster1.drawable.posX,
									monster1.drawable.posY + monster1.drawable.height - 50, image, -1);
						}
					}

					// The monster is removed whether or not an image was shown.
					EntityManager.monsters.removeElement(monster1);
				}
				return;
			}

			case 86: {
				boolean flag = packet.input.readBoolean();
				String s2 = "";

				// A false flag carries a message, which opens a screen over the quiz scene.
				if (!flag) {
					s2 = packet.input.readUTF();
				}

				QuizScene quizScene = QuizScene.getInstance();

				if (flag) {
					// Success resets the player and the answers, offsets the camera by a third of
					// the screen width and runs command 0.
					quizScene.player.reset();
					((Config) quizScene).tabA = quizScene.defaultTab;
					quizScene.clearAnswers();
					Camera.setOffset(GameCore.width / 3);
					GameCore.refresh();
					quizScene.handleCommand(0, 0);
					return;
				}

				GameCore.openScreen(s2, 0, quizScene);
				return;
			}

			case 87: {
				int playerId = packet.input.readInt();
				byte k2 = packet.input.readByte();
				QuizScene.getInstance();
				GameSession gameSession3 = Assets.findSession(playerId);

				// Only sessions of type 2 or 13 get a monster here.
				if (gameSession3 != null && (gameSession3.type == 2 || gameSession3.type == 13)) {
					Monster monster = new Monster();
					EntityManager.monsters.addElement(monster);
					monster.init(gameSession3);
					monster.build();
					// Places the last slot to the right of the session. For example, posX 100 at
					// scale 2 gives 205 plus randomInt(25).
					monster.slots[monster.slotCount - 1].x = gameSession3.posX + 70 + (Config.scale - 1) * 35
							+ GameUtil.randomInt(25);
					monster.slots[monster.slotCount - 1].y = gameSession3.posY;
					monster.stage = 1;
					monster.anchor = -1;
					monster.setPose(1);

					// Mode 2 only locks the monster. Mode 3 also activates it and sets count to 2.
					if (k2 == 2) {
						monster.locked = true;
						return;
					}

					if (k2 == 3) {
						monster.locked = true;
						monster.active = true;
						monster.count = 2;
					}
				}
				return;
			}

			case 88: {
				int id1 = packet.input.readInt();
				byte l1 = packet.input.readByte();
				byte b2 = packet.input.readByte();
				int mask = packet.input.readInt();
				short slotValue = packet.input.readShort();
				QuizScene.getInstance();
				GameSession gameinfo = Assets.findSession(id1);

				// Falls back to scanning the cached sessions. With no break, the last match wins.
				if (gameinfo == null && SessionCache.sessions != null) {
					for (int k3 = 0; k3 < SessionCache.sessions.size(); k3++) {
						GameSession info = (GameSession) SessionCache.sessions.elementAt(k3);
						if (info.id == id1) {
							gameinfo = info;
						}
					}
				}

				if (gameinfo != null) {
					Vector monsterlist = new Vector();
					monsterlist.addElement(new SessionEntry(gameinfo, l1, b2, mask, slotValue));
					// Opens the console with the confirm text and a single entry built from the
					// packet fields.
					Console.getInstance().open(new String[] { Strings.confirmText }, new Vector[1], monsterlist);
					Console.getInstance().show();
				}

				// Refreshes even when no session was found.
				GameCore.refresh();
				return;
			}

			case 91: {
				int questionId = packet.input.readInt();
				short first = packet.input.readShort();
				short second = packet.input.readShort();
				byte count = packet.input.readByte();
				byte[][] blocks = new byte[count][];

				// Each block is prefixed by its length as a short.
				for (int iter = 0; iter < count; iter++) {
					blocks[iter] = new byte[packet.input.readShort()];
					packet.input.read(blocks[iter]);
				}

				QuizScene.getInstance().loadQuestion(questionId, first, second, blocks);
				return;
			}

			case 92:
				// The assignment stores the flag. The ping time is present and read only when it
				// is true.
				if (EntityManager.enabled = packet.input.readBoolean()) {
					GameMidlet.localPlayer.pingTime = packet.input.readShort();
					return;
				}
				break;

			case 93: {
				int k = packet.input.readInt();
				int entityId = packet.input.readInt();
				EntityManager.getInstance().moveEntity(k, entityId);
				return;
			}

			default:
				return;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Builds a session from the packet in wire order: id, name, a byte-counted list of item ids,
	 * position, a flag byte, a health byte, speed and rank.
	 */
	public static GameSession readUnitInfo(Packet packet) throws IOException {
		GameSession gsession = new GameSession();
		gsession.id = packet.input.readInt();
		gsession.setName(packet.input.readUTF());
		byte itemCount = packet.input.readByte();

		for (int i = 0; i < itemCount; i++) {
			gsession.addItem(new ItemData(packet.input.readShort()));
		}

		// The start position and the current position both take the same value.
		gsession.posX = gsession.startX = packet.input.readShort();
		gsession.posY = gsession.startY = packet.input.readShort();
		gsession.flagA = packet.input.readByte();
		// Health is stored as 100 minus the byte read, so 30 becomes 70.
		gsession.healthPercent = (byte) (100 - packet.input.readByte());
		gsession.speed = packet.input.readShort();
		gsession.rank = packet.input.readShort();
		return gsession;
	}

	public static void initClones() {
	}

	public static void clears() {
		// Drops the shared handler, so the next register call creates a new one.
		instance = null;
	}
}
