// Sends the farm's item, pet and trade requests to the server (one Packet per call), like ChatSender and NetworkSender.
package game5;

import game5.main.GameEngine;

/**
 * Every send brackets its payload between open(opcode) and close(); close() hands the packet to
 * SocketClient's queue. Opcodes used here (kept apart from ChatSender's 27..43 and NetworkSender's
 * negative ones):
 * 110 player request (self int, target int, code short), 111 player state (id short, mode byte),
 * 112 code for a player (player int, code byte), 113 pet request (player int, pet int),
 * 114 place item (id short, quantity byte, mode byte), 115 buy (id short, amount byte, mode byte),
 * 116 purchase (id short), 117 start pet task (pet int), 118 sell (session int, index byte),
 * 119 spin (level short, mode byte), 120 request at a tile (request int, code byte, col short, row short),
 * 121 farm state request (no body; answered by 121, read by Renderer.handlePacket).
 */
public final class DialogManager extends RecordWriter {
    private static DialogManager instance;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Request code (122 = treat) from the local player to the player of the given sprite. */
    public final void send(int selfId, int targetId, int code) {
        open((byte) 110);
        putInt(selfId);
        putInt(targetId);
        putShort(code);
        close();
    }

    /** Asks the server to switch the given state (its id is PlayerState.x) to mode. */
    public final void setPlayerState(PlayerState state, int mode) {
        open((byte) 111);
        putShort(state.x);
        putByte(mode);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void sendCode(int playerId, byte code) {
        open((byte) 112);
        putInt(playerId);
        putByte(code);
        close();
    }

    public final void sendRequest(int playerId, int petIndex) {
        open((byte) 113);
        putInt(playerId);
        putInt(petIndex);
        close();
    }

    public final void placeItem(short itemId, byte quantity, int mode) {
        open((byte) 114);
        putShort(itemId);
        putByte(quantity);
        putByte(mode);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    /** Buys amount of the item; mode 1 pays with the first currency, 2 with the second. */
    public final void showDialog(short itemId, byte amount, int mode) {
        open((byte) 115);
        putShort(itemId);
        putByte(amount);
        putByte(mode);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    /** Buys one of the given state's item (its id is PlayerState.x). */
    public final void showDialog(PlayerState state, int mode) {
        showDialog(state.x, (byte) 1, mode);
    }

    public final void requestPurchase(short option) {
        open((byte) 116);
        putShort(option);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void startTask(int pet) {
        open((byte) 117);
        putInt(pet);
        close();
    }

    public final void sellItem(int sessionId, byte index) {
        open((byte) 118);
        putInt(sessionId);
        putByte(index);
        close();
    }

    public final void spin(int level, int mode) {
        open((byte) 119);
        putShort(level);
        putByte(mode);
        close();
    }

    public final void sendAt(int request, byte code, int col, int row) {
        open((byte) 120);
        putInt(request);
        putByte(code);
        putShort(col);
        putShort(row);
        close();
    }

    /** Asks for the farm's state (creatures, inventory, warehouse). */
    public final void requestFarm() {
        open((byte) 121);
        close();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
