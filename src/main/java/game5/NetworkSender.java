/*
 * Builds and sends client requests through one shared instance. Each send method calls open() with
 * a request code, writes its fields with the inherited put helpers or straight to writer.out, then
 * calls close(). Fields must be written between those two calls. Write failures inside the try
 * blocks are swallowed, so close() still runs. Several requests also show the WAIT dialog after
 * sending.
 */
package game5;

import java.io.IOException;

import game5.main.GameMidlet;
import game5.main.GameEngine;

public final class NetworkSender extends RecordWriter {
    /**
     * Created lazily by getInstance() and set back to null by clears().
     */
    private static NetworkSender instance;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static NetworkSender getInstance() {
        if (instance == null) {
            instance = new NetworkSender();
        }
        return instance;
    }

    public final void sendHandshake() {
        open((byte) -11);
        putInt(Constants.protocolVersion);
        close();
    }

    /** The login, sent once the key exchange has switched encryption on (ConnectTask). */
    public final void sendLogin(String account, String password) {
        open((byte) -12);
        putString(account);
        putString(password);
        close();
    }

    public final void sendSelectSlot(short slot) {
        open((byte) -14);
        putShort(slot);
        close();
        // The WAIT dialog is shown after the request is closed; the refresh, list and status
        // requests do the same.
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void sendRefresh() {
        open((byte) -15);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void sendRequestList() {
        open((byte) -16);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void sendRequestStatus() {
        open((byte) -37);
        close();
        GameEngine.showMessage(DialogType.WAIT);
    }

    public final void sendAck() {
        open((byte) -40);
        close();
    }

    public final void sendRequestExit() {
        open((byte) -41);
        close();
    }

    public final void sendSkillUse(int skill) {
        // Skill use is sent only while GameMidlet.state is 9 or 11; in any other state the call
        // does nothing.
        if (GameMidlet.state != 9 && GameMidlet.state != 11) {
            return;
        }
        open((byte) 57);
        putByte(skill);
        close();
    }

    public final void sendPair(int a, int b) {
        open((byte) -24);
        try {
            // The first value is written as a short and the second as a byte.
            writer.out.writeShort(a);
            writer.out.writeByte(b);
        } catch (Exception e) {
        }
        close();
    }

    public final void sendShortArray(short[] arr, int key) {
        open((byte) -46);
        try {
            // The layout is key as a short, element count as a short, each element through
            // writeByte, then a closing short 0. An empty array sends key, 0 and 0.
            writer.out.writeShort(key);
            writer.out.writeShort(arr.length);
            for (int i = 0; i < arr.length; i++) {
                writer.out.writeByte(arr[i]);
            }
            writer.out.writeShort(0);
        } catch (Exception e) {
        }
        close();
    }

    public final void sendBuyHouseItem(HouseItem item) {
        System.out.println("doBuyItemHouse; " + item.itemId);
        open((byte) -74);
        try {
            writer.out.writeShort(item.itemId);
            // Pixel coordinates are divided by 24 before sending. Integer division truncates, so x
            // = 72 and x = 80 both go out as 3.
            writer.out.writeByte(item.x / 24);
            writer.out.writeByte(item.y / 24);
            writer.out.writeByte(item.rotation);
        } catch (IOException e) {
        }
        close();
    }

    public final void sendItemAction(int itemId) {
        // Refreshes the house view before the request is built.
        GameEngine.refreshHouse();
        open((byte) -65);
        putInt(itemId);
        close();
    }

    public final void sendPlaceItem(HouseItem item) {
        open((byte) -66);
        try {
            writer.out.writeShort(item.itemId);
            writer.out.writeByte(item.x / 24);
            writer.out.writeByte(item.y / 24);
            // Same layout as the buy request, with item.slot in place of rotation.
            writer.out.writeByte(item.slot);
        } catch (Exception e) {
        }
        close();
    }

    public final void sendIntRequest(int value) {
        open((byte) -67);
        putByte(value);
        close();
    }

    public final void sendRequestIndex(int i) {
        open((byte) -69);
        putInt(i);
        close();
    }

    public final void sendValue(int val) {
        open((byte) -70);
        putInt(val);
        close();
    }

    public final void sendSixInts(int a, int b, int c, int d, int e, int f) {
        open((byte) -71);
        try {
            // One short, then five bytes, in argument order.
            writer.out.writeShort(a);
            writer.out.writeByte(b);
            writer.out.writeByte(c);
            writer.out.writeByte(d);
            writer.out.writeByte(e);
            writer.out.writeByte(f);
        } catch (IOException ex) {
        }
        close();
    }

    public final void sendStringRequest(String msg, int mode, int flag) {
        open((byte) -75);
        try {
            // The flag goes first and decides what follows the text; mode is written only when
            // flag is 1.
            writer.out.writeByte(flag);
            writer.out.writeUTF(msg);
            if (flag == 1) {
                writer.out.writeInt(mode);
            }
        } catch (IOException e) {
        }
        close();
    }

    public final void sendShortRequest(short val) {
        open((byte) -80);
        putShort(val);
        close();
    }

    public final void sendShortValue(short val) {
        open((byte) -84);
        putByte(val);
        close();
    }

    public final void sendIntValue(int val) {
        open((byte) -104);
        putInt(val);
        close();
    }

    public static void cinitclone() {
    }

    /**
     * The next getInstance() call creates a new sender.
     */
    public static void clears() {
        instance = null;
    }
}
