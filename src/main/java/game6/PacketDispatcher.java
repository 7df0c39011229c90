/*
 * Decodes incoming network messages by type and applies them to game state. One shared instance is
 * registered as the network listener. onEvent reads each message's fields from its input stream in
 * a fixed order, then updates NetUtil, the player state list, InputScreen, the tile set or the UI.
 * readUnit builds an item record from the stream for type 51. Any exception while decoding or
 * applying a message is printed and dropped, so a bad packet ends only its own handling.
 */
package game6;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import l.main.GameMain;
import l.main.GameMidlet;

public final class PacketDispatcher extends OutputWriter implements MessageListener {

    public static PacketDispatcher instance;

    /**
     * Creates the shared dispatcher only on the first call, but sets it as the network listener on
     * every call, so calling again restores the registration.
     */
    public static void install() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }

        ErrorLogger.getNetwork().listener = instance;
    }

    /**
     * Fields must be read in exactly the order the sender wrote them. Types not listed fall
     * through untouched. An exception stops the current message, but any state already changed for
     * it stays changed.
     */
    public final void onEvent(DataStream data1) {
        try {
            switch (data1.type) {
                case 51: {
                    NetUtil.getInstance().setItem(readUnit(data1));
                    break;
                }

                case 53: {
                    int value = data1.input.readInt();
                    NetUtil.getInstance().selectEntry(value);
                    break;
                }

                case 57: {
                    int x = data1.input.readInt();
                    byte type = data1.input.readByte();
                    NetUtil.getInstance().setFlag(x, type);
                    break;
                }

                case 58: {
                    int playerId = data1.input.readInt();
                    int param2 = data1.input.readInt();
                    short errorFlag = data1.input.readShort();
                    String errorMsg = "";

                    // a flag of -1 carries a message instead of a result
                    if (errorFlag == -1) {
                        errorMsg = data1.input.readUTF();
                    }

                    // The value and type follow the flag in both outcomes, so they are read before
                    // branching to keep the stream aligned.
                    int value = data1.input.readInt();
                    byte type = data1.input.readByte();
                    NetUtil netUtil = NetUtil.getInstance();

                    if (errorFlag == -1) {
                        GameMain.showAlert(errorMsg);
                    } else {
                        // Only the local player's record changes here: type 1 sets money, type 2
                        // writes stats[2], and other types change nothing locally.
                        if (playerId == GameMidlet.game.id) {
                            if (type == 1) {
                                GameMidlet.game.setMoney(value);
                            } else if (type == 2) {
                                GameMidlet.game.stats[2] = value;
                            }
                        }

                        // The result then goes to NetUtil in mode 0 with a zero value, for any
                        // player id.
                        netUtil.apply(0, playerId, param2, errorFlag, 0);
                    }
                    break;
                }

                case 59: {
                    int index = data1.input.readInt();
                    int param = data1.input.readInt();
                    short errorFlag = data1.input.readShort();
                    short value = 0;
                    String errorMsg = "";

                    // Unlike type 58, the short value is present only on success; on error the UTF
                    // message takes its place, so exactly one of the two is read.
                    if (errorFlag == -1) {
                        errorMsg = data1.input.readUTF();
                    } else {
                        value = data1.input.readShort();
                    }

                    NetUtil netUtil = NetUtil.getInstance();
                    if (errorFlag == -1) {
                        GameMain.showAlert(errorMsg);
                    } else {
                        netUtil.apply(1, index, param, errorFlag, value);
                    }
                    break;
                }

                case 60: {
                    // A signed byte count precedes that many signed bytes; a negative count throws
                    // at allocation before the tile set changes.
                    int length = data1.input.readByte();
                    int[] tileData = new int[length];
                    for (int i = 0; i < length; i++) {
                        tileData[i] = data1.input.readByte();
                    }

                    NetUtil netUtil = NetUtil.getInstance();
                    TileSet tileSet = TileSet.getInstance();
                    tileSet.data = tileData;
                    // Centres the board on the screen origin. For example, with tileWidth 20 and
                    // tilesPerRow 5, a row is 100 pixels wide and x = originX - (100 + 10) / 2 + 4
                    // = originX - 51; 15 entries give 3 rows, 60 pixels high. The eighth argument
                    // is 30 pixels smaller when flipMode is 0.
                    GameMain.drawer.draw(GameMain.originX - (tileSet.tileWidth * tileSet.tilesPerRow + 10) / 2 + 4, GameMain.originY - tileSet.tileWidth * tileSet.tileHeight / 2, tileSet.tileWidth, tileSet.tileWidth, tileSet.tilesPerRow * tileSet.tileWidth, tileSet.data.length / tileSet.tilesPerRow * tileSet.tileWidth, tileSet.tileWidth * tileSet.tilesPerRow, tileSet.tileWidth * tileSet.tileHeight - (GameMain.flipMode == 0 ? 30 : 0), tileData.length);
                    // Rendering must follow the data swap and drawer setup, and the view is
                    // refreshed last.
                    TileSet.getInstance().render(netUtil);
                    GameMain.refreshView();
                    break;
                }

                case 55:
                    ErrorLogger.handleLog(data1);
                    break;

                case 54:
                    ErrorLogger.handleError(data1);
                    break;

                case 85: {
                    int playerId = data1.input.readInt();
                    InputScreen screen = InputScreen.getInstance();
                    ClientState state = InputScreen.findState(playerId);
                    // For the local player, the first and third menu items are restored and the
                    // view refreshed; the menu action runs only when a state exists for the id.
                    if (playerId == GameMidlet.game.id) {
                        ((AreaStateExt) screen).firstMenuItem = screen.menuItemFirst;
                        ((AreaStateExt) screen).activeMenuItem = screen.menuItemThird;
                        GameMain.refreshView();
                        if (state != null) {
                            screen.handleMenuAction(0, 0);
                        }
                    }

                    if (state != null) {
                        // A positive value is looked up as an actor. Its frame is cut from the
                        // sheet image at the area scale and shown as an effect 50 pixels above the
                        // bottom of the state's item. At scale 2, a frame at 10,20 sized 16 by 16
                        // becomes the region 20,40 sized 32 by 32.
                        if (state.value > 0) {
                            TemplateEntry npcEntry = (ActorEntry) AreaLookup.find((short) state.value);
                            if (npcEntry != null) {
                                FrameRect rect = AreaLookup.frames[npcEntry.frameIndex];
                                SheetEntry entry = AreaLookup.find((int) rect.sheetId);
                                Image image = Image.createImage(entry.image, rect.x * AreaStateExt.scale, rect.y * AreaStateExt.scale, rect.w * AreaStateExt.scale, rect.h * AreaStateExt.scale, 0);
                                GameMain.addEffect(1, state.item.posX, state.item.posY + state.item.height - 50, image, -1);
                            }
                        }
                        // The state leaves the list whether or not an effect was shown.
                        NetUtil.players.removeElement(state);
                    }
                    break;
                }

                case 84: {
                    int playerId = data1.input.readInt();
                    short value = data1.input.readShort();
                    InputScreen screen = InputScreen.getInstance();
                    ClientState state = InputScreen.findState(playerId);
                    if (state != null) {
                        // States whose item kind is neither 2 nor 13 are removed instead of
                        // updated; this break leaves the switch.
                        if (((ItemDetailEntry) state.item).kind != 2 && ((ItemDetailEntry) state.item).kind != 13) {
                            NetUtil.players.removeElement(state);
                            break;
                        }
                        // A negative value also shows a label effect 60 pixels above the item.
                        if (value < 0) {
                            GameMain.addEffect(Strings.EFFECT_LABEL, state.item.posX, state.item.posY - 60, 1, -1);
                        }
                        MessageHandler.onChange(playerId, value);
                        state.value = value;
                        state.changed = true;
                        state.refresh(0);
                        // When the updated state belongs to the local player, the second menu item
                        // becomes active and menu action 1 runs.
                        if (state.item.id == GameMidlet.game.id) {
                            ((AreaStateExt) screen).activeMenuItem = screen.menuItemSecond;
                            GameMain.refreshView();
                            screen.handleMenuAction(1, 0);
                        }
                    }
                    break;
                }

                case 82: {
                    int playerId = data1.input.readInt();
                    InputScreen screen = InputScreen.getInstance();
                    // Unknown ids are ignored; the lookup is by item id, and the found entry's own
                    // id is used from then on.
                    ItemEntry pos = ItemTable.find(playerId);
                    if (pos != null) {
                        // A state already found for this id is removed, so the new one replaces
                        // it.
                        ClientState state = InputScreen.findState(pos.id);
                        if (state != null) {
                            NetUtil.players.removeElement(state);
                        }

                        ClientState newState = new ClientState();
                        // For the local player, the new state also becomes the input screen's
                        // state.
                        if (pos.id == GameMidlet.game.id) {
                            GameMain.refreshView();
                            screen.inputState = newState;
                        } else {
                            newState = new ClientState();
                        }

                        NetUtil.players.addElement(newState);
                        // Kind 2 items are attached through setItem. Other kinds are attached
                        // directly and marked placed, except for the local player, whose state
                        // keeps no item.
                        if (pos.kind != 2) {
                            if (pos.id != GameMidlet.game.id) {
                                newState.item = pos;
                                newState.placed = true;
                            }
                        } else {
                            newState.setItem(pos);
                        }
                    }
                    break;
                }

                case -68: {
                    byte param = data1.input.readByte();
                    int value = data1.input.readInt();
                    NetUtil.getInstance().setOption(param, value);
                    break;
                }

                case -69:
                    GameMain.showMenu(Strings.MENU_TITLE, new SelectMenuAction());
                    break;

                case 88: {
                    int playerId = data1.input.readInt();
                    byte side = data1.input.readByte();
                    byte index = data1.input.readByte();
                    int param2 = data1.input.readInt();
                    short value = data1.input.readShort();
                    InputScreen.getInstance();

                    ItemEntry pos = ItemTable.find(playerId);
                    // Falls back to the item cache when the table has no entry; if several cached
                    // entries match, the loop keeps the last one.
                    if (pos == null && ItemCache.items != null) {
                        for (int i = 0; i < ItemCache.items.size(); i++) {
                            ItemEntry entry = (ItemEntry) ItemCache.items.elementAt(i);
                            if (entry.id == playerId) {
                                pos = entry;
                            }
                        }
                    }

                    // A single offer is shown under one title, with a one-element Vector array
                    // whose slot is null, and then committed. The view refreshes even when no item
                    // was found.
                    if (pos != null) {
                        Vector offers = new Vector();
                        offers.addElement(new ItemOffer(pos, side, index, param2, value));
                        GameContext.getInstance().show(new String[]{Strings.TRADE_TITLE}, new Vector[1], offers);
                        GameContext.getInstance().commit();
                    }
                    GameMain.refreshView();
                    break;
                }

                case 87: {
                    int playerId = data1.input.readInt();
                    byte param = data1.input.readByte();
                    InputScreen.getInstance();

                    ItemEntry pos = ItemTable.find(playerId);
                    if (pos != null) {
                        // Only kinds 2 and 13 create a state; other kinds leave via break.
                        if (pos.kind != 2 && pos.kind != 13) {
                            break;
                        }

                        ClientState state = new ClientState();
                        NetUtil.players.addElement(state);
                        state.setItem(pos);
                        state.reset();
                        // Places the new state's last part to the right of the item: 70, plus 35
                        // for each scale step above 1, plus random jitter. At scale 2 that is posX
                        // + 105 + jitter.
                        state.parts[state.partCount - 1].x = pos.posX + 70 + (AreaStateExt.scale - 1) * 35 + GameUtil.randomInt(25);
                        state.parts[state.partCount - 1].y = pos.posY;
                        state.shown = 1;
                        state.slotId = -1;
                        state.refresh(1);

                        // A param of 2 locks the state; 3 also marks it changed and sets stage 2;
                        // other values leave it unlocked.
                        if (param == 2) {
                            state.locked = true;
                        } else if (param == 3) {
                            state.locked = true;
                            state.changed = true;
                            state.stage = 2;
                        }
                    }
                    break;
                }

                // Type 78 is accepted and its payload, if any, is not read.
                case 78:
                    break;

                case 91: {
                    int playerId = data1.input.readInt();
                    short duration = data1.input.readShort();
                    short totalFrames = data1.input.readShort();
                    // The frame count is a signed byte; each frame is a short length followed by
                    // that many bytes, passed on as separate arrays.
                    int frameCount = data1.input.readByte();
                    byte[][] frames = new byte[frameCount][];

                    for (int i = 0; i < frameCount; i++) {
                        int size = data1.input.readShort();
                        byte[] frameData = new byte[size];
                        data1.input.read(frameData);
                        frames[i] = frameData;
                    }

                    InputScreen.getInstance().onSequenceReceived(playerId, duration, totalFrames, frames);
                    break;
                }

                case 92: {
                    // The boolean is stored in NetUtil.sessionFlag by the assignment in the
                    // condition; the server time short follows only when it is true.
                    if (NetUtil.sessionFlag = data1.input.readBoolean()) {
                        GameMidlet.game.serverTime = data1.input.readShort();
                    }
                    break;
                }

                case 93: {
                    int minLevel = data1.input.readInt();
                    int maxLevel = data1.input.readInt();
                    NetUtil.getInstance().setRange(minLevel, maxLevel);
                    break;
                }

                case 86: {
                    boolean param = data1.input.readBoolean();
                    String errorMsg = "";

                    // A false result carries an error message, shown as a menu over the input
                    // screen. A true result clears the input state, resets the first menu item,
                    // re-enters the screen, moves the top to a third of the map width and runs
                    // menu action 0.
                    if (!param) {
                        errorMsg = data1.input.readUTF();
                    }

                    InputScreen screen = InputScreen.getInstance();
                    if (param) {
                        screen.inputState.clear();
                        ((AreaStateExt) screen).firstMenuItem = screen.menuItemFirst;
                        screen.onEnter();
                        UiManager.setTop(GameMain.mapWidth / 3);
                        GameMain.refreshView();
                        screen.handleMenuAction(0, 0);
                    } else {
                        GameMain.showMenu(errorMsg, 0, screen);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads, in order: an int id, a UTF name, a byte count and that many shorts of data, shorts
     * for x and y, a quality byte, a wear byte, then shorts for cost and rarity. A negative count
     * adds no data.
     */
    public static ItemEntry readUnit(DataStream data) throws IOException {
        ItemEntry item = new ItemEntry();
        item.id = data.input.readInt();
        item.setName(data.input.readUTF());
        byte count = data.input.readByte();

        for (int i = 0; i < count; i++) {
            item.addData(new ItemData2(data.input.readShort()));
        }

        // The position is copied into both the current and the base coordinates.
        item.posX = item.baseX = data.input.readShort();
        item.posY = item.baseY = data.input.readShort();
        item.quality = data.input.readByte();
        // The wire byte is inverted against 100, so a byte of 30 gives a wearLevel of 70.
        item.wearLevel = (byte) (100 - data.input.readByte());
        item.cost = data.input.readShort();
        item.rarity = data.input.readShort();
        return item;
    }

    public static void cinitclone() {
    }

    static {
        // Registers the number 38 with Static when the class loads, then runs the empty hook.
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Drops only the shared reference; the network listener still holds the old instance until
     * install runs again.
     */
    public static void clears() {
        instance = null;
    }
}
