/*
 * Decodes incoming packets by type code and applies them to shared game state: data store entries
 * and values, the item grid, anglers on the fishing screen, and offers in the action queue. show()
 * creates one instance lazily and registers it with the error reporter, after which onEvent
 * receives packets; clears() drops the instance so the next show() builds a new one. Each case
 * reads its fields from packet.in in a fixed order before acting.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class PacketDispatcher extends PacketWriter implements MessageListener {
	public static PacketDispatcher instance;

	static {
		Static.regClass(38);
		cinitclone();
	}

	public static void show() {
		if (instance == null) {
			instance = new PacketDispatcher();
		}
		ErrorReporter.getInstance().listener = instance;
	}

	/**
	 * Type 78 and unlisted types return without reading any payload; for the rest, the read order
	 * below is the packet layout.
	 */
	public final void onEvent(Packet packet) {
		try {
			switch (packet.type) {
				case -69: {
					Game.showNotice(Strings.NOTICE_TEXT, new NoticeAction());
					return;
				}
				case -68: {
					byte b = packet.in.readByte();
					int value = packet.in.readInt();
					DataStore.getInstance();
					DataStore.setValue(b, value);
					return;
				}
				case 53: {
					int entryId = packet.in.readInt();
					DataStore.getInstance();
					DataStore.removeEntry(entryId);
					return;
				}
				case 54 /* 0x36 */:{
					ErrorReporter.handleNotice(packet);
					return;
				}
				case 55 /* 0x37 */:{
					ErrorReporter.handleFailure(packet);
					return;
				}
				// Layout: two ints, a short code, a UTF error text only when the code is -1, then
				// an int amount and a byte kind, read in both cases.
				case 58 /* 0x3a */:{
					int i = packet.in.readInt();
					int j = packet.in.readInt();
					short word0 = packet.in.readShort();
					String s6 = "";
					if (word0 == -1) {
						s6 = packet.in.readUTF();
					}
					int k1 = packet.in.readInt();
					byte byte8 = packet.in.readByte();
					DataStore datastore_3_ = DataStore.getInstance();
					// These locals are plain copies of the fields just read.
					byte byte14 = byte8;
					int i20 = k1;
					String s13 = s6;
					short word1 = word0;
					int k21 = j;
					int l21 = i;
					DataStore datastore_2_ = datastore_3_;
					if (word1 == -1) {
						Game.showError(s13);
					} else {
						// Only for the local player's id does the amount change local state: kind
						// 1 sets coins, kind 2 sets stats[2], any other kind neither.
						if (l21 == GameMidlet.midlet.playerId) {
							if (byte14 == 1) {
								GameMidlet.midlet.setCoins(i20);
							} else if (byte14 == 2) {
								GameMidlet.midlet.stats[2] = i20;
							}
						}
						datastore_2_.addEntry(0, l21, k21, word1, 0);
					}
					return;
				}
				case 60: {
					byte count;
					// A count byte is followed by that many bytes, each widened to an int; a
					// negative count throws here and is caught below.
					int[] values = new int[count = packet.in.readByte()];
					for (int i = 0; i < count; i++) {
						values[i] = packet.in.readByte();
					}
					DataStore datastore = DataStore.getInstance();
					ItemGrid grid = ItemGrid.getInstance();
					// The setup call below places the grid: with centerX 120, centerY 160,
					// cellSize 20, 4 columns and 3 rows, x is 120 - (80 + 10) / 2 + 4 = 79 and y
					// is 160 - 60 / 2 = 130; integer division means 10 items in 4 columns give 2
					// rows, 40 pixels.
					grid.items = values;
					// centre the grid on screen, leaving room for the soft keys when layoutMode is 0
					Game.gridView.setup(Game.centerX
							- (grid.cellSize * grid.columns + 10) / 2 + 4,
							Game.centerY - grid.cellSize * grid.rows / 2, grid.cellSize, grid.cellSize,
							grid.columns * grid.cellSize, grid.items.length / grid.columns * grid.cellSize,
							grid.cellSize * grid.columns,
							grid.cellSize * grid.rows - (Game.layoutMode == 0 ? 30 : 0), values.length);
					ItemGrid.getInstance().open(datastore);
					Game.refresh();
					return;
				}
				// Layout: int player id and short slot. Anglers whose actor kind is neither 2 nor
				// 13 are removed; others take the slot, and a negative slot also shows the result
				// text 60 pixels above the actor.
				case 84 /* 0x54 */:{
					int i2 = packet.in.readInt();
					short word2 = packet.in.readShort();
					FishingScreen fishingscreen = FishingScreen.getInstance();
					short word3 = word2;
					int k22 = i2;
					FishingScreen fishingscreen_6_ = fishingscreen;
					Angler angler = FishingScreen.findPlayerById(k22);
					if (angler != null) {
						if (((Actor) angler.actor).kind != 2 && ((Actor) angler.actor).kind != 13) {
							DataStore.players.removeElement(angler);
						} else {
							if (word3 < 0) {
								Game.addText(Strings.RESULT_TEXT,
									angler.actor.posX, angler.actor.posY - 60, 1, -1);
							}
							CommandDispatcher.setPendingSlot(k22, word3);
							angler.slot = word3;
							angler.dirty = true;
							angler.setState(0);
							// For the local player the secondary button becomes the reel button
							// before command 1 is handled.
							if (angler.actor.id == GameMidlet.midlet.playerId) {
								((AvatarViewState) fishingscreen_6_).secondaryButton
									= fishingscreen_6_.reelButton;
								Game.refresh();
								fishingscreen_6_
									.handleCommand(1, 0);
							}
						}
					}
					return;
				}
				case 78 /* 0x4e */:
					return;

				case 93 /* 0x5d */:{
					int first = packet.in.readInt();
					int second = packet.in.readInt();
					DataStore.getInstance().update(first, second);
					return;
				}
				// Layout: int, two shorts, a count byte, then that many byte arrays, each preceded
				// by its short length.
				case 91 /* 0x5b */:{
					int i3 = packet.in.readInt();
					short word4 = packet.in.readShort();
					short word5 = packet.in.readShort();
					byte byte0 = packet.in.readByte();
					byte[][] abyte1 = new byte[byte0][];
					for (int i23 = 0; i23 < byte0; i23++) {
						abyte1[i23] = new byte[packet.in.readShort()];
						packet.in.read(abyte1[i23]);
					}
					FishingScreen.getInstance().startSequence(i3, word4, word5, abyte1);
					return;
				}
				case 57 /* 0x39 */:{
					int j3 = packet.in.readInt();
					byte byte1 = packet.in.readByte();
					DataStore.getInstance();
					int k23 = j3;
					DataStore.setPair(k23, byte1);
					return;
				}
				// Layout: one int id; nothing happens unless a registered message has it. An
				// angler already found for that id is removed before the new one is added.
				case 82: {
					int id = packet.in.readInt();
					FishingScreen fishingscreen_8_ = FishingScreen.getInstance();
					int i27 = id;
					FishingScreen fishingscreen_9_ = fishingscreen_8_;
					ChatMessage chatmessage_57_ = ChatRegistry.findMessage(i27);
					if (chatmessage_57_ != null) {
						ChatMessage chatmessage_10_ = chatmessage_57_;
						FishingScreen fishingscreen_11_ = fishingscreen_9_;
						Angler angler = FishingScreen.findPlayerById(chatmessage_10_.id);
						if (angler != null) {
							DataStore.players.removeElement(angler);
						}
						angler = new Angler();
						if (chatmessage_10_.id == GameMidlet.midlet.playerId) {
							Game.refresh();
							fishingscreen_11_.player = angler;
						} else {
							angler = new Angler();
						}
						DataStore.players.addElement(angler);
						// Kind 2 messages initialise the angler; otherwise a remote angler keeps
						// the raw message as its actor and is flagged pending.
						if (chatmessage_10_.kind == 2) {
							angler.init(chatmessage_10_);
						} else if (chatmessage_10_.id != GameMidlet.midlet.playerId) {
							angler.actor = chatmessage_10_;
							angler.pendingMessage = true;
						}
					}
				}
				return;

				case 51 /* 0x33 */:{
					DataStore.getInstance();
					DataStore.setMessage(readUnit(packet));
					return;
				}
				// Like type 58 without the trailing amount and kind: a non -1 code is followed by
				// a second short, and the entry goes in category 1, where type 58 uses 0.
				case 59: {
					int i1 = packet.in.readInt();
					int i2 = packet.in.readInt();
					short word0 = packet.in.readShort();
					String s2 = "";
					short word2 = 0;
					if (word0 == -1) {
						s2 = packet.in.readUTF();
					} else {
						word2 = packet.in.readShort();
					}
					DataStore datastore_2_ = DataStore.getInstance();
					if (word0 == -1) {
						Game.showError(s2);
					} else {
						datastore_2_.addEntry(1, i1, i2, word0, word2);
					}
					return;
				}
				// Layout: one int id. For the local player the buttons return to cast and leave;
				// command 0 runs only if that player's angler exists.
				case 85 /* 0x55 */:{
					int i7 = packet.in.readInt();
					FishingScreen fishingscreen_5_ = FishingScreen.getInstance();
					int i10 = i7;
					FishingScreen fishingscreen_6_ = fishingscreen_5_;
					Angler angler = FishingScreen.findPlayerById(i10);
					if (i10 == GameMidlet.midlet.playerId) {
						((AvatarViewState) fishingscreen_6_).primaryButton
							= fishingscreen_6_.castButton;
						((AvatarViewState) fishingscreen_6_).secondaryButton
							= fishingscreen_6_.leaveButton;
						Game.refresh();
						if (angler != null) {
							fishingscreen_6_.handleCommand(0, 0);
						}
					}
					if (angler != null) {
						// A positive slot with a matching item shows its sprite, cut from its
						// sheet at the current scale, 50 pixels above the angler's lower edge;
						// region x 10, y 4, size 16 at scale 2 is cropped at 20, 8, size 32 by 32.
						if (angler.slot > 0) {
							Messages messages = (ItemEntry) MessageQueue.find((short) angler.slot);
							if (messages != null) {
								SpriteRegion
									spriteregion_509_
									= MessageQueue.entries[messages.index];
								Image image
									= MessageQueue.findSheet((int) (spriteregion_509_.sheetId))
									.image;
								Image image_511_ = Image.createImage(
									image, spriteregion_509_.x
										* AvatarViewState.scale,
									spriteregion_509_.y
										* AvatarViewState.scale,
									spriteregion_509_.w
										* AvatarViewState.scale,
									spriteregion_509_.h
										* AvatarViewState.scale, 0);
								Game.addImage(1, angler.actor.posX,
									angler.actor.posY + angler.actor.height - 50, image_511_, -1);
							}
						}
						DataStore.players.removeElement(angler);
					}
					return;
				}
				// Layout: a success boolean, then a UTF message only on failure, shown over the
				// fishing screen.
				case 86: {
					boolean flag_0_ = packet.in.readBoolean();
					String s = "";
					if (!flag_0_) {
						s = packet.in.readUTF();
					}
					FishingScreen fishingscreen = FishingScreen.getInstance();
					String s1 = s;
					boolean flag = flag_0_;
					FishingScreen fishingscreen_4_ = fishingscreen;
					if (flag) {
						fishingscreen_4_.player.reset();
						((AvatarViewState) fishingscreen_4_).primaryButton
							= fishingscreen_4_.castButton;
						fishingscreen_4_.resetWait();
						Camera.setOffsetX(Game.screenWidth / 3);
						Game.refresh();
						fishingscreen_4_.handleCommand(0, 0);
					} else {
						Game.show(s1, 0, fishingscreen_4_);
					}
					return;
				}
				// Layout: int id and a mode byte; only registered messages of kind 2 or 13 spawn
				// an angler.
				case 87 /* 0x57 */:{
					int i21 = packet.in.readInt();
					byte byte11 = packet.in.readByte();
					FishingScreen.getInstance();
					int i24 = i21;
					byte byte15 = byte11;
					ChatMessage chatmessage_2_ = ChatRegistry.findMessage(i24);
					if (chatmessage_2_ != null && (chatmessage_2_.kind == 2 || chatmessage_2_.kind == 13)) {
						ChatMessage chatmessage_1_ = chatmessage_2_;
						byte byte12 = byte15;
						Angler angler
							= new Angler();
						DataStore.players.addElement(angler);
						angler.init(chatmessage_1_);
						angler.prepare();
						// The last frame sits 70 pixels right of the message plus 35 per scale
						// step above 1 plus a random term; scale 2 and posX 100 give 205 plus
						// randomInt(25).
						angler.frames[angler.frameCount - 1].x
							= chatmessage_1_.posX + 70
							+ (AvatarViewState.scale - 1) * 35
							+ GameUtils.randomInt(25);
						angler.frames[angler.frameCount - 1].y = chatmessage_1_.posY;
						angler.spawned = 1;
						angler.lastSlot = -1;
						angler.setState(1);
						// Mode 2 only shows the angler; mode 3 also marks it dirty at stage 2;
						// other modes change neither here.
						if (byte12 == 2) {
							angler.visible = true;
						} else if (byte12 == 3) {
							angler.visible = true;
							angler.dirty = true;
							angler.stage = 2;
						}
					}
				}
				return;

				case 88 /* 0x58 */:{
					int i17 = packet.in.readInt();
					byte byte7 = packet.in.readByte();
					byte byte9 = packet.in.readByte();
					int i18 = packet.in.readInt();
					short word3 = packet.in.readShort();
					FishingScreen.getInstance();
					short word6 = word3;
					int j20 = i18;
					byte byte10 = byte9;
					byte byte13 = byte7;
					int k20 = i17;

					ChatMessage msg = ChatRegistry.findMessage(i17);
					// Unregistered ids are searched in pending history; the loop never stops
					// early, so the last match wins.
					if (msg == null && ChatHistory.pending != null) {
						for (int j17 = 0; j17 < ChatHistory.pending.size(); j17++) {
							ChatMessage chatmessage_5_
								= (ChatMessage) ChatHistory.pending.elementAt(j17);
							if (chatmessage_5_.id == k20) {
								msg = chatmessage_5_;
							}
						}
					}
					ChatMessage chatmessage_4_ = msg;
					if (msg != null) {
						Vector vector_435_ = new Vector();
						vector_435_.addElement(new ItemOffer(chatmessage_4_, byte13, byte10, j20, word6));
						ActionQueue.getInstance().add(
							new String[]{Strings.CONFIRM_TEXT}, new Vector[1], vector_435_);
						ActionQueue.getInstance().show();
					}
					Game.refresh();
				}
				return;

				case 92: {
					// The flag is stored before being tested; only a true flag is followed by a
					// short server tick, and a false one breaks out, ending the method.
					if (DataStore.serverFlag = packet.in.readBoolean()) {
						GameMidlet.midlet.serverTick = packet.in.readShort();
						return;
					}
				}
				break;

				default:
					return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads in order: int id, UTF name, a count byte and that many short item ids, short x and y
	 * setting both current and origin position, a flags byte, a byte giving level as 100 minus it
	 * (30 gives 70), then two shorts.
	 */
	public static ChatMessage readUnit(Packet packet) throws IOException {
		ChatMessage msg = new ChatMessage();
		msg.id = packet.in.readInt();
		msg.setName(packet.in.readUTF());
		byte count = packet.in.readByte();
		for (int i = 0; i < count; i++) {
			msg.addItem(new ItemData(packet.in.readShort()));
		}
		msg.posX = msg.originX = packet.in.readShort();
		msg.posY = msg.originY = packet.in.readShort();
		msg.flags = packet.in.readByte();
		msg.level = (byte) (100 - packet.in.readByte());
		msg.primaryValue = packet.in.readShort();
		msg.secondaryValue = packet.in.readShort();
		return msg;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
	}
}
