// Sends chat lines and game commands to the server (the game's "action sender"), one Packet per call.
package game5;

/**
 * Every send brackets its payload between open(opcode) and close(), like NetworkSender; close()
 * hands the packet to SocketClient's queue. Opcodes used here:
 * 27 chat (type byte, target int or -1, text), 28 command (command int, sub byte, arg int; command -2:
 * typed command text to a player), 45 gift (EventBus), 46 state (StateController),
 * 29 code (int), 30 item send, 31 item use, 32 slot use, 33 room join/enter, 34 rank,
 * 35 pet command (short), 36 delayed pet use, 37 mail message (3 strings), 38 request (short, int),
 * 39 mode (byte), 40 status (byte), 41 count (byte), 42 slot (byte), 43 friend/player name (string).
 */
public final class ChatSender extends RecordWriter {
    private static ChatSender instance;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static ChatSender getInstance() {
        if (instance == null) {
            instance = new ChatSender();
        }
        return instance;
    }

    /** Chat line of the given channel type (2 world, 4 local, 6 reply ...). */
    public final void sendChat(byte type, String text) {
        sendChat(-1, type, text);
    }

    /** Chat line of the given type sent to one target (player or channel id). */
    public final void sendChat(int target, byte type, String text) {
        open((byte) 27);
        putByte(type);
        putInt(target);
        putString(text == null ? "" : text);
        close();
    }

    /** Private chat line to one player (the chat room's tabs). */
    public final void sendChat(int playerId, String text) {
        sendChat(playerId, (byte) 1, text);
    }

    /** Command line typed in a chat tab, sent with the tab's player id. */
    public final void sendCommand(int playerId, String text) {
        open((byte) 28);
        putInt(-2);
        putByte(1);
        putInt(playerId);
        putString(text == null ? "" : text);
        close();
    }

    public final void send(byte type, String text) {
        sendChat(type, text);
    }

    /** Opcode 43: a player's id as text (the helper menu's "NPC khác" sends the player's own, GameSettings 4). */
    public final void send(String id) {
        open((byte) 43);
        putString(id == null ? "" : id);
        close();
    }

    /** Command without argument. */
    public final void send(int command) {
        sendCommand(command);
    }

    public final void sendCommand(int command) {
        sendCommand(command, -1);
    }

    /** Command with one argument; -1 means "no argument". */
    public final void sendCommand(int command, int arg) {
        sendCommand(command, (byte) 0, arg);
    }

    /** Command with a sub code and an argument. */
    public final void sendCommand(int command, byte sub, int arg) {
        open((byte) 28);
        putInt(command);
        putByte(sub);
        putInt(arg);
        close();
    }

    public final void sendCommandWithArg(int command, byte sub, int arg) {
        sendCommand(command, sub, arg);
    }

    public final void sendPacket(int command, byte sub, int arg) {
        sendCommand(command, sub, arg);
    }

    public final void sendPair(int command, int arg) {
        sendCommand(command, arg);
    }

    /** Menu / NPC code. */
    public final void sendCode(int code) {
        open((byte) 29);
        putInt(code);
        close();
    }

    /** Sends one byte of an item's payload. */
    public final void send(int itemId, byte code, int slot, byte payload) {
        open((byte) 30);
        putInt(itemId);
        putByte(code);
        putInt(slot);
        putByte(payload);
        close();
    }

    /** Uses an item, on a target (or -1 for oneself). */
    public final void sendUse(int itemId, int target) {
        open((byte) 31);
        putInt(itemId);
        putInt(-1);
        putByte(0);
        putInt(target);
        close();
    }

    public final void sendItemUse(int slot, byte index, int itemCode, byte target) {
        open((byte) 31);
        putInt(itemCode);
        putInt(slot);
        putByte(index);
        putInt(target);
        close();
    }

    public final void useSlot(int groupId, byte slotIndex, int itemId) {
        open((byte) 32);
        putInt(groupId);
        putByte(slotIndex);
        putInt(itemId);
        close();
    }

    public final void join(int roomId) {
        open((byte) 33);
        putByte(0);
        putInt(roomId);
        close();
    }

    /** Enters the room (house) of a player. */
    public final void enterRoom(int ownerId) {
        open((byte) 33);
        putByte(1);
        putInt(ownerId);
        close();
    }

    public final void sendRank(int page, int ownerId) {
        open((byte) 34);
        putInt(page);
        putInt(ownerId);
        close();
    }

    public final void sendPetCommand(short command) {
        open((byte) 35);
        putShort(command);
        close();
    }

    /** Uses a pet and tells the server when it may be used again. */
    public final void sendDelayed(int petIndex, int delayMs) {
        open((byte) 36);
        putInt(petIndex);
        putInt(delayMs);
        close();
    }

    public final void sendMessage(String to, String title, String content) {
        open((byte) 37);
        putString(to);
        putString(title);
        putString(content);
        close();
    }

    public final void sendRequest(int code, int value) {
        open((byte) 38);
        putShort(code);
        putInt(value);
        close();
    }

    public final void setMode(int mode) {
        open((byte) 39);
        putByte(mode);
        close();
    }

    public final void sendStatus(int status) {
        open((byte) 40);
        putByte(status);
        close();
    }

    public final void sendCount(int count) {
        open((byte) 41);
        putByte(count);
        close();
    }

    public final void sendSlot(int slot) {
        open((byte) 42);
        putByte(slot);
        close();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
