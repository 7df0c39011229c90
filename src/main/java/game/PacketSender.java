package game;

import g.main.GameMidlet;

import java.io.IOException;

/**
 * Singleton for sending protocol packets to the server.
 * <p>
 * Each method opens a new packet with the correct action ID, writes the
 * necessary parameters, and closes the packet for transmission.
 * The instance is accessible via {@link #getInstance()}.
 */
public final class PacketSender extends PacketWriter {
    
    /**
     * Created on the first getInstance call; clear() sets it back to null, so the next call builds
     * a fresh instance.
     */
    private static PacketSender instance;
    
    /**
     * Returns the singleton PacketSender instance.
     *
     * @return the PacketSender singleton
     */
    public static PacketSender getInstance() {
        if (instance == null) instance = new PacketSender();
        return instance;
    }
    
    static {
        // Runs once when the class loads, before any instance exists.
        game.Static.regClass(0x13);
        initialize();
    }
    
    
    /**
     * Sends a logout packet.
     */
    public final void sendLogout() {
        open((byte)0xf5);
        this.writeInt(ClientInfo.clientId);
        close();
    }
    
    /**
     * Sends a use-item packet for the given item slot.
     *
     * @param itemSlot the item slot to use
     */
    public final void sendUseItem(short itemSlot) {
        open((byte)0xf2);
        this.writeShort(itemSlot);
        close();
        // The wait notice is shown only after the packet is closed; refresh, cancel and confirm do
        // the same, while ping and heartbeat send without a notice.
        g.main.MainMenu.showNotice(Texts.waitNotice);
    }
    
    /**
     * Sends a refresh request packet.
     */
    public final void sendRefresh() {
        open((byte)0xf1);
        close();
        g.main.MainMenu.showNotice(Texts.waitNotice);
    }
    
    /**
     * Sends a cancel request packet.
     */
    public final void sendCancel() {
        open((byte)0xf0);
        close();
        g.main.MainMenu.showNotice(Texts.waitNotice);
    }
    
    /**
     * Sends a confirm request packet.
     */
    public final void sendConfirm() {
        open((byte)0xdb);
        close();
        g.main.MainMenu.showNotice(Texts.waitNotice);
    }
    
    /**
     * Sends a ping packet.
     */
    public final void sendPing() {
        open((byte)0xd8);
        close();
    }
    
    /**
     * Sends a heartbeat packet.
     */
    public final void sendHeartbeat() {
        open((byte)0xd7);
        close();
    }
    
    /**
     * Sends an enter-room packet with the given room index. Ignored if
     * the game is not in state 9 or 11.
     *
     * @param roomIndex the room index to enter
     */
    public final void sendEnterRoom(int roomIndex) {
        // In any other state the method returns before open, so no packet is started at all.
        if(GameMidlet.currentState != 9 && GameMidlet.currentState != 11) return;
        open((byte)0x39);
        this.writeByte(roomIndex);
        close();
    }
    
    /**
     * Sends a value pair packet.
     *
     * @param id   the numeric identifier (short in first field)
     * @param type the type tag (byte in second field)
     */
    public final void sendValuePair(int id, int type) {
        open((byte)0xe8);
        // Exceptions from the stream are caught here so that close() still runs for the packet
        // already opened.
        try {
            this.stream.output.writeShort(id);
            this.stream.output.writeByte(type);
        } catch (Exception e) {
        }
        close();
    }
    
    /**
     * Sends the values, each written as a byte, after the id and a length
     * prefix, followed by a zero short.
     *
     * @param values the short array to send
     * @param id     the identifier or type field
     */
    public final void sendShortArray(short[] values, int id) {
        open((byte)0xd2);
        try {
            this.stream.output.writeShort(id);
            // The prefix counts elements, and each element then takes one byte: a value of 300
            // goes out as its low 8 bits, 44. A zero short always follows the last element.
            this.stream.output.writeShort(values.length);
            for (int i = 0; i < values.length; i++) {
                this.stream.output.writeByte(values[i]);
            }
            this.stream.output.writeShort(0);
        } catch (Exception e) {
        }
        close();
    }
    
    /**
     * Sends a "buy house item" packet with the item ID and placement grid coordinates.
     *
     * @param item the item placement containing id and x/y grid location
     */
    public final void sendBuyHouseItem(ItemPlacement item) {
        // The debug line is printed before the packet is opened.
        System.out.println(new StringBuffer().append("doBuyItemHouse; ").append(item.id).toString());
        open((byte)0xb6);
        try {
            this.stream.output.writeShort(item.id);
            // Pixel positions become cells 24 pixels wide by integer division: x = 100 is sent as
            // 4.
            this.stream.output.writeByte(item.x / 24);
            this.stream.output.writeByte(item.y / 24);
            this.stream.output.writeByte(item.level);
        } catch (IOException e) {
        }
        close();
    }
    
    /**
     * Sends a "set mode" packet with the given integer value.
     *
     * @param mode the mode value to set
     */
    public final void sendSetMode(int mode) {
        // The view is refreshed before the packet is opened, not after it is sent.
        g.main.MainMenu.refreshView();
        open((byte)0xbf);
        this.writeInt(mode);
        close();
    }
    
    /**
     * Sends a "place item" packet with the item ID and grid coordinates.
     *
     * @param item the item placement containing id and x/y grid location
     */
    public final void sendPlaceItem(ItemPlacement item) {
        open((byte)0xbe);
        try {
            this.stream.output.writeShort(item.id);
            this.stream.output.writeByte(item.x / 24);
            this.stream.output.writeByte(item.y / 24);
            // The layout matches the buy-house-item packet, but the last byte carries layer
            // instead of level.
            this.stream.output.writeByte(item.layer);
        } catch (Exception e) {
        }
        close();
    }
    
    /**
     * Sends a "target" packet with a single byte value.
     *
     * @param target the target value
     */
    public final void sendTarget(int target) {
        open((byte)0xbd);
        this.writeByte(target);
        close();
    }
    
    /**
     * Sends an "index" packet with an integer index value.
     *
     * @param index the index value
     */
    public final void sendIndex(int index) {
        open((byte)0xbb);
        this.writeInt(index);
        close();
    }
    
    /**
     * Sends a "code" packet with an integer code value.
     *
     * @param code the code value
     */
    public final void sendCode(int code) {
        open((byte)0xba);
        this.writeInt(code);
        close();
    }
    
    /**
     * Sends a placement packet with a short id followed by five byte fields.
     *
     * @param id   the object identifier (short)
     * @param a    the first byte value
     * @param b    the second byte value
     * @param c    the third byte value
     * @param d    the fourth byte value
     * @param e    the fifth byte value
     */
    public final void sendGridPlacement(int id, int a, int b, int c, int d, int e) {
        open((byte)0xb9);
        try {
            this.stream.output.writeShort(id);
            this.stream.output.writeByte(a);
            this.stream.output.writeByte(b);
            this.stream.output.writeByte(c);
            this.stream.output.writeByte(d);
            this.stream.output.writeByte(e);
        } catch (IOException e2) {
        }
        close();
    }
    
    /**
     * Sends a named value packet with a tag, UTF string, and optional integer payload.
     *
     * @param name  the string name/label
     * @param value the integer value (written only if tag is 1)
     * @param tag   the conditional tag (1 = write additional integer)
     */
    public final void sendNamedValue(String name, int value, int tag) {
        open((byte)0xb5);
        try {
            this.stream.output.writeByte(tag);
            this.stream.output.writeUTF(name);
            // The integer is present only when tag is 1, so the receiver must read the tag byte to
            // know the packet length.
            if (tag == 1) {
                this.stream.output.writeInt(value);
            }
        } catch (IOException e) {
        }
        close();
    }
    
    /**
     * Sends an item-slot packet with a short item slot index.
     *
     * @param itemSlot the item slot identifier
     */
    public final void sendItemSlot(short itemSlot) {
        open((byte)0xb0);
        this.writeShort(itemSlot);
        close();
    }
    
    /**
     * Sends a level-id packet with a byte level identifier.
     *
     * @param levelId the level identifier
     */
    public final void sendLevelId(short levelId) {
        open((byte)0xac);
        // Only the low 8 bits are sent: a levelId of 260 goes out as 4.
        this.writeByte(levelId);
        close();
    }
    
    /**
     * Sends an ID/value packet with an integer payload.
     *
     * @param id the identifier value
     */
    public final void sendIdValue(int id) {
        open((byte)0x98);
        this.writeInt(id);
        close();
    }


    /**
     * Intentionally empty; the static initializer calls it when the class loads.
     */
    public static void initialize() {
    }
    
    public static void clear() {
        instance = null;
    }
}
