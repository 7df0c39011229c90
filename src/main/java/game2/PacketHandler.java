/*
 * Dispatches incoming packets by id. For each id it reads the payload from packet.input in wire
 * order and passes the values to ApiConfig, BattleScene, TileGrid, ChatConfig or GameCore.
 * register builds the single instance on its first call and installs it as ErrorLogger's listener,
 * so packets reach onEvent only after register has run. An exception during reading or applying is
 * printed and the rest of that packet is dropped. Unlisted ids are ignored.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class PacketHandler extends DataWriter implements MessageListener {
	static {
		Static.regClass(38);
		cinitclone();
	}

	public static PacketHandler instance;

	/**
	 * Later calls reuse the existing instance but set the listener again.
	 */
	public static void register() {
		if (instance == null) {
			instance = new PacketHandler();
		}
		ErrorLogger.getInstance().listener = instance;
	}

	public final void onEvent(Packet packet) {
		try {
			switch (packet.id) {
				case -69 -> GameCore.openScreen(Strings.menuMessage, new OpenMenuAction());
				case -68 -> {
					// Payload is a one-byte key followed by a four-byte value.
					byte key = packet.input.readByte();
					int value = packet.input.readInt();
					ApiConfig.getInstance();
					ApiConfig.setValue(key, value);
				}
				case 51 -> {
					ApiConfig.getInstance();
					ApiConfig.setEntry(readUnitInfo(packet));
				}
				case 53 -> {
					int slot = packet.input.readInt();
					ApiConfig.getInstance();
					ApiConfig.setSlot(slot);
				}
				case 54 -> ErrorLogger.logError(packet);
				case 55 -> {
					ErrorLogger.reportError(packet);
				}
				case 57 -> {
					int flagId = packet.input.readInt();
					byte flag = packet.input.readByte();
					ApiConfig.getInstance();
					ApiConfig.setFlag(flagId, flag);
				}
				case 58 -> {
					// The UTF message sits between the result and the amount only when result is
					// -1, so the reads must follow that same branch to stay aligned.
					int playerId = packet.input.readInt();
					int targetId = packet.input.readInt();
					short result = packet.input.readShort();
					String message = "";
					if (result == -1) {
						message = packet.input.readUTF();
					}
					int amount = packet.input.readInt();
					byte statType = packet.input.readByte();
					ApiConfig config = ApiConfig.getInstance();
					if (result == -1) {
						GameCore.showAlert(message);
					} else {
						// Only the local player's own data changes here: statType 1 sets money and
						// statType 2 sets stats[2].
						if (playerId == GameMidlet.localPlayer.id) {
							if (statType == 1) {
								GameMidlet.localPlayer.setMoney(amount);
							} else if (statType == 2) {
								GameMidlet.localPlayer.stats[2] = amount;
							}
						}
						config.apply(0, playerId, targetId, result, 0);
					}
				}
				case 59 -> {
					int playerId = packet.input.readInt();
					int targetId = packet.input.readInt();
					short result = packet.input.readShort();
					String message = "";
					short extra = 0;
					// Unlike id 58, a failure carries only the message, and a success carries an
					// extra short instead.
					if (result == -1) {
						message = packet.input.readUTF();
					} else {
						extra = packet.input.readShort();
					}
					ApiConfig config = ApiConfig.getInstance();
					if (result == -1) {
						GameCore.showAlert(message);
					} else {
						config.apply(1, playerId, targetId, (int) result, (int) extra);
					}
				}
				case 60 -> {
					// count is a signed byte, so at most 127 cells are read. A negative count
					// makes the array allocation throw, and the outer catch reports it.
					byte count = packet.input.readByte();
					int[] cells = new int[count];
					for (int i = 0; i < count; ++i) {
						cells[i] = packet.input.readByte();
					}
					ApiConfig config = ApiConfig.getInstance();
					TileGrid grid = TileGrid.getInstance();

					grid.cells = cells;
					// The region is centred over columns*tileSize+10 horizontally and
					// rows*tileSize vertically; for example, width 240, tileSize 20 and 5 columns
					// give (240-110)/2+4 = 69. Layout mode 0 trims 30 from the visible height.
					GameCore.cursor.setRegion((GameCore.screenWidth - (grid.tileSize * grid.columns + 10)) / 2 + 4, (GameCore.screenHeight - grid.tileSize * grid.rows) / 2, grid.tileSize, grid.tileSize, grid.tileSize * grid.columns, grid.tileSize * (grid.cells.length / grid.columns), grid.tileSize * grid.columns, grid.tileSize * grid.rows - (GameCore.layoutMode == 0 ? 30 : 0), cells.length);
					TileGrid.getInstance().attach(config);
					GameCore.refreshView();
				}
				case 78 -> {
					return;
				}
				case 82 -> {
					int entryId = packet.input.readInt();
					BattleScene scene = BattleScene.getInstance();
					ItemEntry entry;
					// An unknown entry id ends handling without any change.
					if ((entry = ItemTable.findItem(entryId)) == null) {
						return;
					}
					// Any earlier state for this entry is removed first, so this path leaves one
					// state per id.
					SessionState oldState = BattleScene.findPlayer(entry.id);
					if (oldState != null) {
						ApiConfig.slots.removeElement(oldState);
					}
					SessionState state = new SessionState();
					if (entry.id == GameMidlet.localPlayer.id) {
						GameCore.refreshView();
						scene.sessionState = state;
					} else {
						state = new SessionState();
					}
					ApiConfig.slots.addElement(state);
					// Non-kind-2 entries stay pending with the item attached, except for the local
					// player, whose state gets no item. Kind 2 goes through setItem.
					if (entry.kind != 2) {
						if (entry.id == GameMidlet.localPlayer.id) {
							return;
						}
						state.item = entry;
						state.pending = true;
					} else {
						state.setItem(entry);
					}
				}
				case 84 -> {
					int playerId = packet.input.readInt();
					short iconId = packet.input.readShort();
					BattleScene scene = BattleScene.getInstance();
					SessionState state;
					if ((state = BattleScene.findPlayer(playerId)) != null) {
						// A state whose item is not of kind 2 or 13 is dropped instead of updated.
						if (((UnitEntity) state.item).kind != 2 && ((UnitEntity) state.item).kind != 13) {
							ApiConfig.slots.removeElement(state);
							return;
						}
						// A negative icon id shows floating text 60 units above the item, and the
						// id is still stored.
						if (iconId < 0) {
							GameCore.showFloatText(Strings.floatText, state.item.posX, state.item.posY - 60, 1, -1);
						}
						IconRegistry.put(playerId, iconId);
						state.iconId = iconId;
						state.ready = true;
						state.setState(0);
						if (state.item.id == GameMidlet.localPlayer.id) {
							((Scale) scene).pendingTask = scene.tabTwo;
							GameCore.refreshView();
							scene.handleAction(1, 0);
						}
					}
				}
				case 85 -> {
					int playerId = packet.input.readInt();
					BattleScene scene = BattleScene.getInstance();
					SessionState state = BattleScene.findPlayer(playerId);
					// For the local player the view resets even without a state, but action 0 runs
					// only when a state exists.
					if (playerId == GameMidlet.localPlayer.id) {
						((Scale) scene).offsetY = scene.tabOne;
						((Scale) scene).pendingTask = scene.tabThree;
						GameCore.refreshView();
						if (state != null) {
							scene.handleAction(0, 0);
						}
					}
					if (state != null) {
						EntryInfo info;
						// Region coordinates are scaled by Scale.factor to crop from the sheet;
						// for example, factor 2, x 10 and width 16 crop from x 20 with width 32.
						if (state.iconId > 0 && (info = (SimpleEntryInfo) EntryLookup.find((short) state.iconId)) != null) {
							EntryRegion region = EntryLookup.entries[info.index];
							Image image = Image.createImage(EntryLookup.getSheet((int) region.sheetId).image, region.x * Scale.factor, region.y * Scale.factor, region.width * Scale.factor, region.height * Scale.factor, 0);
							GameCore.showFloatImage(1, state.item.posX, state.item.posY + state.item.heightOffset - 50, image, -1);
						}
						// The state is removed after the icon is shown, so it no longer appears in
						// slots.
						ApiConfig.slots.removeElement(state);
					}
				}
				case 86 -> {
					boolean success = packet.input.readBoolean();
					String message = "";
					if (!success) {
						message = packet.input.readUTF();
					}
					BattleScene scene = BattleScene.getInstance();
					// On success the session clears and the camera target becomes a third of
					// cellWidth. On failure the scene reopens with the server's message.
					if (success) {
						scene.sessionState.clear();
						((Scale) scene).offsetY = scene.tabOne;
						scene.resetTimeout();
						Camera.setTarget(GameCore.cellWidth / 3);
						GameCore.refreshView();
						scene.handleAction(0, 0);
					} else {
						GameCore.openScreen(message, 0, scene);
					}
				}
				case 87 -> {
					int entryId = packet.input.readInt();
					byte variant = packet.input.readByte();
					BattleScene.getInstance();
					ItemEntry entry = ItemTable.findItem(entryId);
					if (entry != null && (entry.kind == 2 || entry.kind == 13)) {
						SessionState state = new SessionState();
						ApiConfig.slots.addElement(state);
						state.setItem(entry);
						state.init();
						// Relies on init leaving at least one page. The x value is 70, plus 35 per
						// scale step above 1, plus a random offset; for example, factor 2 and posX
						// 100 give 205 plus randomInt(25).
						state.pages[state.pageCount - 1].slot = entry.posX + 70 + (Scale.factor - 1) * 35 + GameUtil.randomInt(25);
						state.pages[state.pageCount - 1].y = entry.posY;
						state.mode = 1;
						state.selected = -1;
						state.setState(1);
						// Variant 2 marks the state done; variant 3 also marks it ready and sets
						// phase 2.
						if (variant == 2) {
							state.done = true;
						} else if (variant == 3) {
							state.done = true;
							state.ready = true;
							state.phase = 2;
						}
					}
				}
				case 88 -> {
					int playerId = packet.input.readInt();
					byte offerKind = packet.input.readByte();
					byte offerFlag = packet.input.readByte();
					int offerValue = packet.input.readInt();
					short offerCount = packet.input.readShort();
					BattleScene.getInstance();
					ItemEntry entry;
					// Falls back to a linear scan of RecordStore2.items when ItemTable has no
					// match; the last matching element wins.
					if ((entry = ItemTable.findItem(playerId)) == null && RecordStore2.items != null) {
						for (int i = 0; i < RecordStore2.items.size(); i++) {
							ItemEntry candidate;
							if ((candidate = (ItemEntry) RecordStore2.items.elementAt(i)).id == playerId) {
								entry = candidate;
							}
						}
					}
					if (entry != null) {
						Vector offers = new Vector();
						offers.addElement(new ItemOffer(entry, offerKind, offerFlag, offerValue, offerCount));
						// The chat view gets one title, a one-slot Vector array whose slot is
						// null, and the single offer.
						ChatConfig.getInstance().open(new String[] {
							Strings.offerTitle
						}, new Vector[1], offers);
						ChatConfig.getInstance().show();
					}
					// The view refreshes even when no entry was found.
					GameCore.refreshView();
				}
				case 91 -> {
					int sequenceId = packet.input.readInt();
					short frameStart = packet.input.readShort();
					short frameEnd = packet.input.readShort();
					byte count = packet.input.readByte();
					byte[][] chunks = new byte[count][];
					for (int i = 0; i < count; ++i) {
						// Each chunk is a short length followed by that many bytes.
						chunks[i] = new byte[packet.input.readShort()];
						packet.input.read(chunks[i]);
					}
					BattleScene.getInstance().receiveSequence(sequenceId, frameStart, frameEnd, chunks);
				}
				case 92 -> {
					// The assignment stores the flag in ApiConfig.enabled, and the session-time
					// short is present only when the flag is true.
					if (ApiConfig.enabled = packet.input.readBoolean()) {
						GameMidlet.localPlayer.sessionTime = packet.input.readShort();
					}
				}
				case 93 -> {
					int first = packet.input.readInt();
					int second = packet.input.readInt();
					ApiConfig.getInstance().setPair(first, second);
				}
				default -> {
				}
			}
		}
		catch (Exception e) {
			// The packet is abandoned at the field that failed.
			e.printStackTrace();
		}
	}

	/**
	 * Wire order is: int id, UTF name, byte page count and that many shorts, short x and y (also
	 * kept as the origin), byte rank, a byte stored as 100 minus itself (30 becomes 70), short
	 * cost, short count.
	 */
	public static ItemEntry readUnitInfo(Packet packet) throws IOException {
		ItemEntry entry = new ItemEntry();
		entry.id = packet.input.readInt();
		entry.setName(packet.input.readUTF());
		byte pageCount = packet.input.readByte();
		for (int i = 0; i < pageCount; ++i) {
			entry.addPage(new PageEntry(packet.input.readShort()));
		}
		entry.posX = entry.origX = packet.input.readShort();
		entry.posY = entry.origY = packet.input.readShort();
		entry.rank = packet.input.readByte();
		entry.percent = (byte) (100 - packet.input.readByte());
		entry.cost = packet.input.readShort();
		entry.count = packet.input.readShort();
		return entry;
	}

	public static void cinitclone() {}

	/**
	 * ErrorLogger keeps the old listener until register runs again, and that call creates a new
	 * instance.
	 */
	public static void clears() {
		instance = null;
	}
}
