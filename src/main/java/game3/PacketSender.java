/*
 * Builds outgoing client messages through a lazily created shared instance. Each method frames one
 * message with the inherited open and close around a payload. The payload is written either
 * through PacketWriter helpers or directly on stream.out, where write errors are swallowed and the
 * message is still closed. Some requests then show a wait message through Game. clears drops the
 * instance, so the next getInstance builds a fresh one.
 */
package game3;

import game3.main.GameMidlet;

import java.io.IOException;

public final class PacketSender extends PacketWriter {

    private static PacketSender instance;

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    // Each request opens a packet with its message type byte, writes its payload and closes it.
    public final void sendStart() {
        open((byte) -11);
        writeInt(AccountInfo.START_VALUE);
        close();
    }

    public final void sendSelect(short param) {
        open((byte) -14);
        writeShort(param);
        close();
        // Like sendCancel, sendConfirm and sendRefresh, this shows the wait text right after the
        // message is closed.
        Game.showMessage(AppText.WAIT_TEXT);
    }

    public final void sendCancel() {
        open((byte) -15);
        close();
        Game.showMessage(AppText.WAIT_TEXT);
    }

    public final void sendConfirm() {
        open((byte) -16);
        close();
        Game.showMessage(AppText.WAIT_TEXT);
    }

    public final void sendRefresh() {
        open((byte) -37);
        close();
        Game.showMessage(AppText.WAIT_TEXT);
    }

    public final void sendClose() {
        open((byte) -40);
        close();
    }

    public final void sendExit() {
        open((byte) -41);
        close();
    }

    public final void sendSceneChange(int scene) {
        // The message is sent only while GameMidlet.mode is 9 or 11; in any other mode the call
        // does nothing.
        if (GameMidlet.mode != 9 && GameMidlet.mode != 11) {
            return;
        }
        open((byte) 57);
        writeByte(scene);
        close();
    }

    public final void sendValuePair(int key, int flag) {
        open((byte) -24);
        try {
            stream.out.writeShort(key);
            stream.out.writeByte(flag);
        } catch (Exception ignored) {
        }
        close();
    }

    public final void sendShortArray(short[] data, int cmd) {
        open((byte) -46);
        try {
            stream.out.writeShort(cmd);
            // The count is written as a short, then each element as one byte, so only its low 8
            // bits are sent; for example, 300 goes out as 44. A short 0 ends the payload.
            stream.out.writeShort(data.length);
            for (int i = 0; i < data.length; ++i) {
                stream.out.writeByte(data[i]);
            }
            stream.out.writeShort(0);
        } catch (Exception ignored) {
        }
        close();
    }

    public final void sendBuyHouseItem(PacketEvent e) {
        System.out.println("doBuyItemHouse; " + e.itemId);
        open((byte) -74);
        try {
            stream.out.writeShort(e.itemId);
            // Coordinates are divided by 24 with integer division, so x = 100 is sent as 4, and
            // only the low 8 bits of the quotient are written.
            stream.out.writeByte(e.x / 24);
            stream.out.writeByte(e.y / 24);
            stream.out.writeByte(e.flag);
        } catch (IOException ignored) {
        }
        close();
    }

    public final void sendEnterHouse(int houseId) {
        Game.resetMessages();
        open((byte) -65);
        writeInt(houseId);
        close();
    }

    public final void sendHouseItem(PacketEvent e) {
        open((byte) -66);
        try {
            stream.out.writeShort(e.itemId);
            // The same division by 24 as in sendBuyHouseItem is used, but the last byte is the
            // direction instead of the flag.
            stream.out.writeByte(e.x / 24);
            stream.out.writeByte(e.y / 24);
            stream.out.writeByte(e.direction);
        } catch (Exception ignored) {
        }
        close();
    }

    public final void sendIndex(int idx) {
        open((byte) -67);
        writeByte(idx);
        close();
    }

    public final void sendTarget(int target) {
        open((byte) -69);
        writeInt(target);
        close();
    }

    public final void sendAmount(int n) {
        open((byte) -70);
        writeInt(n);
        close();
    }

    public final void sendRect(int a, int b, int c, int d, int e, int f) {
        open((byte) -71);
        try {
            stream.out.writeShort(a);
            stream.out.writeByte(b);
            stream.out.writeByte(c);
            stream.out.writeByte(d);
            stream.out.writeByte(e);
            stream.out.writeByte(f);
        } catch (IOException ignored) {
        }
        close();
    }

    public final void sendNamedValue(String name, int value, int isInt) {
        open((byte) -75);
        try {
            stream.out.writeByte(isInt);
            stream.out.writeUTF(name);
            // The int is appended only when isInt is 1; any other flag sends just the flag byte
            // and the name.
            if (isInt == 1) {
                stream.out.writeInt(value);
            }
        } catch (IOException ignored) {
        }
        close();
    }

    public final void sendDelete(short slot) {
        open((byte) -80);
        writeShort(slot);
        close();
    }

    public final void sendSlot(short slot) {
        open((byte) -84);
        // Only the low 8 bits of the short slot are written.
        writeByte(slot);
        close();
    }

    public final void sendCode(int code) {
        open((byte) -104);
        writeInt(code);
        close();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(19);
        cinitclone();
    }
}
