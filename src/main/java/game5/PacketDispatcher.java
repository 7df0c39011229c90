/*
 * Receives each server packet as the listener on ErrorReporter's dispatcher and routes it by id,
 * reading payload fields from packet.in in wire order and updating player slots, the sentence
 * scene, grids, dialogs, music and the room list. install must run before packets arrive, and
 * clears drops the shared instance. Any exception in a handler is caught and printed, leaving
 * earlier steps of that case in effect; unknown ids are ignored.
 */
package game5;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class PacketDispatcher extends RecordWriter implements Listener
{
	/**
	 * Creates the instance on the first call; later calls reuse it and only point the dispatcher's
	 * listener at it again.
	 */
	public static void install()
	{
		if(PacketDispatcher.instance==null)
		{
			PacketDispatcher.instance=new PacketDispatcher();
		}
		ErrorReporter.getDispatcher().listener = PacketDispatcher.instance;
	}


	public void onEvent(final Packet packet)
	{
		try
		{
			// Cases 92 (when disabled) and 87 break rather than return, which ends the method the
			// same way since nothing follows the switch.
			switch (packet.id)
			{
				case 51:
					// 分配角色
					ActionDispatcher.getInstance().setCharacter(readEntry(packet));
					return;
				case 53:
				{
					final int id = packet.in.readInt();
					ActionDispatcher.getInstance().selectCharacter(id);
				}
					return;
				case 82:
				{
					final int id = packet.in.readInt();
					final SentenceScene sentenceScene = SentenceScene.getInstance();
					final CharacterInfo monster;
					// Only a known character is handled: any slot already held for its playerId
					// leaves ActionDispatcher.items and a new slot is appended; for the local
					// player that slot also becomes sentenceScene.pending, which case 86 relies
					// on.
					if ((monster = CharacterRegistry.findCharacter(id)) != null)
					{
						// 如果玩家已经存在，这里有复用（添加）玩家
						PlayerSlot player;
						if ((player = SentenceScene.findPlayer(monster.playerId)) != null)
						{
							ActionDispatcher.items.removeElement(player);
						}
						player = new PlayerSlot();
						if (monster.playerId == GameMidlet.player.playerId)
						{
							GameEngine.openGrid();
							sentenceScene.pending = player;
						}
						else
						{
							player = new PlayerSlot();
						}
						ActionDispatcher.items.addElement(player);

						// Kind 2 attaches through setCharacter; for other kinds only a remote
						// player's slot gets the character and ready, so a local player of another
						// kind keeps a bare slot.
						if (monster.kind == 2)
						{
							player.setCharacter(monster);
						}
						else
						{
							if (monster.playerId != GameMidlet.player.playerId)
							{
								player.player = monster;
								player.ready = true;
							}
						}
					}
				}
					return;
				case 84:
				{
					final int playerId = packet.in.readInt();
					final short state = packet.in.readShort();
					final SentenceScene sentenceScene = SentenceScene.getInstance();
					final PlayerSlot player;
					if ((player = SentenceScene.findPlayer(playerId)) != null)
					{
						// Only kinds 2 and 13 take the new state, and slots of other kinds are
						// dropped; a negative state first shows damage text 60 units above the
						// character.
						if (((Actor) player.player).kind == 2||((Actor) player.player).kind == 13)
						{
							if (state < 0)
							{
								GameEngine.showFloatingText(DialogType.damageText, player.player.originX, player.player.originY - 60, 1, -1);
							}
							ChatRouter.onTimerTick (playerId,state) ;
							
							player.state = state;
							player.moved = true;
							player.setAnim(0);
							if (player.player.playerId == GameMidlet.player.playerId)
							{
								((Layout) sentenceScene).rightKey = sentenceScene.secondChoice;
								GameEngine.openGrid();
								sentenceScene.handleCommand (1, 0);
							}
						}
						else
						{
							ActionDispatcher.items.removeElement(player);
						}
					}
				}
					return;
				case 85:
				{
					final int playerId = packet.in.readInt();
					final SentenceScene sentenceScene = SentenceScene.getInstance();
					final PlayerSlot player = SentenceScene.findPlayer(playerId);
					// The local player's keys reset even when no slot exists, but handleCommand(0,
					// 0) runs only when one does.
					if (playerId == GameMidlet.player.playerId)
					{
						((Layout) sentenceScene).leftKey = sentenceScene.firstChoice;
						((Layout) sentenceScene).rightKey = sentenceScene.thirdChoice;
						GameEngine.openGrid();
						if (player != null)
						{
							sentenceScene.handleCommand (0, 0);
						}
					}
					if (player != null)
					{
						ItemTemplate item;
						// A positive state is an item id whose state indexes PageLookup.frames;
						// the frame rectangle times Layout.scale is cut from its page, so x 10,
						// width 16 and scale 2 crop from 20, 32 wide. The slot is removed whether
						// or not an image shows.
						if (player.state > 0 && (item = (ItemTemplate) PageLookup.findItem((short) player.state)) != null)
						{
							final SpriteFrame frame = PageLookup.frames[item.state];
							final Image image;
							image = Image.createImage(PageLookup.findPage((int) frame.id).image, frame.x * Layout.scale, frame.y
									* Layout.scale, frame.w * Layout.scale, frame.h * Layout.scale, 0);
							GameEngine.showImage(1, player.player.originX, player.player.originY
									+ player.player.offsetY - 50, image, -1);
						}
						
						ActionDispatcher.items.removeElement(player);
					}
				}
					return;
				case 55:
					ErrorReporter.handleWarning(packet);
					return;
				case 54:
					ErrorReporter.handleNotice(packet);
					return;
				case 78:
					return;
				case 58:
				{
					// The string is read only for type -1, but count and flag always follow it.
					// Type -1 just shows the text; otherwise a local player's count goes to
					// setValue for flag 1 or values[2] for flag 2 before send with mode 0.
					final int id = packet.in.readInt();
					final int btn = packet.in.readInt();
					final short type = packet.in.readShort();
					String content = "";
					if (type == -1)
					{
						content = packet.in.readUTF();
					}
					final int count = packet.in.readInt();
					final byte flag = packet.in.readByte();
					final ActionDispatcher disp = ActionDispatcher.getInstance();
					if (type == -1)
					{
						GameEngine.showMessage(content);
						return;
					}
					if (id == GameMidlet.player.playerId)
					{
						if (flag == 1)
						{
							GameMidlet.player.setValue(count);
						}
						else if (flag == 2)
						{
							GameMidlet.player.values[2] = count;
						}
					}
					disp.send(0, id, btn, type, 0);
				}
					return;
				case 59:
				{
					// Unlike case 58, a non-message type carries one extra short, which becomes
					// send's last argument with mode 1.
					final int id2 = packet.in.readInt();
					final int btn2 = packet.in.readInt();
					final short type2 = packet.in.readShort();
					String content2 = "";
					short s = 0;
					if (type2 == -1)
					{
						content2 = packet.in.readUTF();
					}
					else
					{
						s = packet.in.readShort();
					}
					final ActionDispatcher disp2 = ActionDispatcher.getInstance();
					if (type2 == -1)
					{
						GameEngine.showMessage(content2);
						return;
					}
					disp2.send(1, id2, btn2, type2, s);
				}
					return;
				case 57:
				{
					final int id3 = packet.in.readInt();
					final byte flag2 = packet.in.readByte();
					final ActionDispatcher disp3 = ActionDispatcher.getInstance();
					disp3.setPair(id3, flag2);
				}
					return;
				case 60:
				{
					// The count is a signed byte, so a wire value of 128 or more is negative; the
					// allocation then throws and the catch below leaves the grid untouched.
					final byte size = packet.in.readByte();
					final int[] items = new int[size];
					for (int i = 0; i < size; i++)
					{
						items[i] = packet.in.readByte();
					}
					final ActionDispatcher dispatcher = ActionDispatcher.getInstance();
					final GridPanel grid = GridPanel.getInstance();
					// setBounds reads grid.items, so it is set first. The x origin centres the
					// grid width plus 10, shifted 4 right: centerX 120, cellSize 40 and 4 columns
					// give 120 - 85 + 4 = 39. Content height uses integer division, so 10 items in
					// 4 columns give 80.
					grid.items = items;
					// 按网格尺寸居中布局
					GameEngine.gridView.setBounds(GameEngine.centerX
							- (grid.cellSize * grid.columns + 10) / 2 + 4,
							GameEngine.centerY - grid.cellSize * grid.rows / 2, grid.cellSize, grid.cellSize,
							grid.columns * grid.cellSize, grid.items.length / grid.columns * grid.cellSize,
							grid.cellSize * grid.columns,
							grid.cellSize * grid.rows - (GameEngine.layoutMode == 0 ? 30 : 0), items.length);
					GridPanel.getInstance().open(dispatcher);
					GameEngine.openGrid();
				}
					return;
				case 92:
					ActionDispatcher.enabled = packet.in.readBoolean();
					if (ActionDispatcher.enabled)
					{
						GameMidlet.player.delay = packet.in.readShort();
						return;
					}
					break;
				case 91:
				{
					// Each image arrives as a short length followed by that many bytes; the other
					// fields pass straight to showSentences.
					final int rows = packet.in.readInt();
					final short mapCountX = packet.in.readShort();
					final short mapCountY = packet.in.readShort();
					final byte bg = packet.in.readByte();
					final byte[][] images = new byte[bg][];
					for (int i = 0; i < bg; ++i)
					{
						images[i] = new byte[packet.in.readShort()];
						packet.in.read(images[i]);
					}
					SentenceScene.getInstance().showSentences(rows, mapCountX, mapCountY, images);
				}
					return;
				case -68:
				{
					final byte option = packet.in.readByte();
					final int value = packet.in.readInt();
					ActionDispatcher.getInstance().setOption(option, value);
				}
					return;
				case -69:
					GameEngine.showDialog(DialogType.inputRejectedMessage, new Action()
					{
						public void run5()
						{
							GameEngine.setState(GameEngine.startState);
						}
					});
					return;
				case 88:
				{
					final int id4 = packet.in.readInt();
					final byte playerType = packet.in.readByte();
					final byte sType = packet.in.readByte();
					final int mp = packet.in.readInt();
					final short price = packet.in.readShort();
					SentenceScene.getInstance();
					CharacterInfo tem2;
					// On a registry miss CharacterList.list is scanned without stopping, so the
					// last matching entry wins.
					if ((tem2 = CharacterRegistry.findCharacter(id4)) == null && CharacterList.list != null)
					{// 走另外一条获得数据
						for (int i = 0; i < CharacterList.list.size(); i++)
						{
							if ((((CharacterInfo) CharacterList.list.elementAt(i))).playerId == id4)
							{
								tem2 = ((CharacterInfo) CharacterList.list.elementAt(i));
							}
						}
					}
					final CharacterInfo p = tem2;
					// A match opens GemTimer with one title, a one-slot Vector array left null and
					// a single entry built from the packet fields; the grid opens either way.
					if (p != null)
					{
						Vector chenck = new Vector();
						chenck.addElement(new CharacterMenuEntry(p, playerType,
								sType, mp, price));
						GemTimer.getInstance().open(new String[]{DialogType.characterMenuTitle},new Vector[1],chenck);
						GemTimer.getInstance().show();
					}
					GameEngine.openGrid();
				}
					return;
				case 86:
				{
					final boolean result = packet.in.readBoolean();
					String result2 = "";
					if (!result)
					{
						result2 = packet.in.readUTF();
					}
					final SentenceScene sentenceScene = SentenceScene.getInstance();
					// Success needs sentenceScene.pending, set by case 82; if it is null the call
					// throws and the catch skips the rest. On failure only the server's text
					// appears.
					if (result)
					{
						sentenceScene.pending.setState();
						// the player now waits at the water for a bite (showSentences takes state 13)
						GameMidlet.player.state = 13;
						((Layout) sentenceScene).leftKey = sentenceScene.firstChoice;
						sentenceScene.resetView();
						Camera.setX(GameEngine.screenWidth / 3);
						GameEngine.openGrid();
						sentenceScene.handleCommand (0, 0);

					}
					else
					{
						GameEngine.showDialog(result2, 0, sentenceScene);
					}
				}
					return;

				case 87:
				{
					final int id5 = packet.in.readInt();
					final byte mp3 = packet.in.readByte();
					SentenceScene.getInstance();
					final CharacterInfo tem3;
					// No slot is made unless the character is known and of kind 2 or 13.
					if ((tem3 = CharacterRegistry.findCharacter(id5)) == null)
					{
						break;
					}
					if (tem3.kind != 2&&tem3.kind != 13) {
						break;
					}
					final PlayerSlot tem4 = new PlayerSlot();
					ActionDispatcher.items.addElement(tem4);

					tem4.setCharacter(tem3);
					tem4.initCells();
					// The last cell sits 70 units right of the character, plus 35 for each scale
					// step above 1, plus a random offset: scale 2 gives 105 before the random
					// part.
					tem4.cells[tem4.count - 1].x = tem3.originX + 70 + (Layout.scale - 1) * 35
							+ GameUtils.randomInt(25);
					tem4.cells[tem4.count - 1].y = tem3.originY;
					tem4.visible = 1;
					tem4.cursor = -1;
					tem4.setAnim(1);
					// A value of 2 sets flag; 3 also sets moved and mode 2; other values keep the
					// slot as set above.
					if (mp3 == 2)
					{
						tem4.flag = true;
						break;
					}
					if (mp3 == 3)
					{
						tem4.flag = true;
						tem4.moved = true;
						tem4.mode = 2;
					}
					break;
				}
				case 94:
				{
					// A MIDI track: id, title, the file. A new track is kept (and played); then the
					// player is asked how to play it, unless it chose already.
					final byte trackId = packet.in.readByte();
					final String title = packet.in.readUTF();
					final byte[] data = new byte[packet.in.readShort()];
					// readFully needs the whole declared length, or the catch gets the
					// EOFException. Tracks are keyed by the id's decimal string, so an id already
					// stored keeps its old data and is only played.
					packet.in.readFully(data);
					if (MidiPlayer.instance.indexOfName(String.valueOf(trackId)) == -1)
					{
						MidiPlayer.instance.addTrack(data, trackId);
					}
					MidiPlayer.instance.play(title, trackId);
				}
					return;
				case 95:
					// the pages' data: PageLookup's entries and the actions they offer
					PageLookup.read(packet.in);
					return;
				case 96:
				{
					// the room list (the answer to command 9, the start or the list's refresh): the
					// room's name index, then its tables with their groups
					RoomMenu.setCallback(packet.in.readByte(), MainScreen.instance);
					final Vector tables = new Vector();
					// The table count is a signed byte counted down, so zero or a negative count
					// adds no tables; each table is a byte pair.
					for (int i = packet.in.readByte(); i > 0; --i)
					{
						tables.addElement(new BytePair(packet.in.readByte(), packet.in.readByte()));
					}
					RoomMenu.getInstance().setItems(tables);
					GameEngine.nextScreen = RoomMenu.getInstance();
				}
					return;
				case 93:
				{
					final int mp5 = packet.in.readInt();
					final int mp6 = packet.in.readInt();
					ActionDispatcher.getInstance().setSlot(mp5, mp6);
				}
					return;
				default:
					return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Fields in wire order: int id, UTF name, a byte count of short item ids, short x and y copied
	 * to both position and origin, byte facing, hp as 100 minus a byte (30 gives 70), then shorts
	 * for max hp and max mp.
	 */
	public static CharacterInfo readEntry(final Packet packet) throws IOException
	{
		final CharacterInfo character = new CharacterInfo();
		character.playerId = packet.in.readInt();
		character.setName(packet.in.readUTF());
		for (int numItems = packet.in.readByte(), i = 0; i < numItems; ++i)
		{
			character.addItem(new ItemData2(packet.in.readShort()));
		}
		character.originX = (character.x = packet.in.readShort());
		character.originY = (character.y = packet.in.readShort());
		character.facing = packet.in.readByte();
		character.hp = (byte) (100 - packet.in.readByte());
		character.maxHp = packet.in.readShort();
		character.maxMp = packet.in.readShort();
		return character;
	}


	/** Packet handlers take no text messages. */
	public void onText(final String message)
	{
	}


	public static void cinitclone()
	{
	}


	/**
	 * Only the static reference is dropped; the dispatcher's listener keeps the old object until
	 * install runs again.
	 */
	public static void clears()
	{
		PacketDispatcher.instance = null;
	}


	public static PacketDispatcher instance;


	static
	{
		Static.regClass(38);
		cinitclone();
	}
}
