/*
 * Builds outgoing messages through the DataWriter base: each send method opens a message with a
 * fixed command byte, writes its payload and closes it. One lazily created instance is shared, and
 * clears drops it so the next getInstance builds a new one. Several senders also show a loading
 * message after sending. Payloads written straight to channel.out swallow I/O errors, so close
 * still runs after a failed write.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.io.IOException;

public final class GameSender extends DataWriter {
    private static GameSender instance = null;

    static {
        // Registers the class with Static, then runs the empty cinitclone.
        Static.regClass(19);
        cinitclone();
    }

    /**
     * Returns the shared instance, creating it on the first call or after clears.
     */
    public static GameSender getInstance() {
        if (instance == null) {
		instance = new GameSender();
            return instance;
        }
        return instance;
    }

    public final void sendSetup() {
        open((byte) -11);
        writeInt(ClientInfo.setupCode);
        close();
    }

    public final void sendSelectItem(short itemId) {
        open((byte) -14);
        writeShort(itemId);
        close();
        GameCore.showMessage(Strings.loadingText);
    }

    public final void sendClose() {
        open((byte) -15);
        close();
        GameCore.showMessage(Strings.loadingText);
    }

    public final void sendRefresh() {
        open((byte) -16);
        close();
        GameCore.showMessage(Strings.loadingText);
    }

    public final void sendSkip() {
        open((byte) -37);
        close();
        GameCore.showMessage(Strings.loadingText);
    }

    public final void sendHeartbeat() {
        open((byte) -40);
        close();
    }

    public final void sendQuit() {
        open((byte) -41);
        close();
    }

    public final void sendSelectLevel(int level) {
        // Sends only while GameMidlet.screen is 9 or 11; otherwise the call returns before any
        // message is opened.
        if (GameMidlet.screen != 9 && GameMidlet.screen != 11) {
            return;
        }
        open((byte) 57);
        writeByte(level);
        close();
    }

    public final void sendPlaceItem(int id, int value) {
        open((byte) -24);
        try {
            this.channel.out.writeShort(id);
            this.channel.out.writeByte(value);
        } catch (Exception ex) {
        }
        close();
    }

    public final void sendPlaceItems(short[] values, int id) {
        open((byte) -46);
        try {
            // The payload is the id as a short, the count as a short, each value as a single byte
            // holding its low 8 bits, then a trailing zero short.
            this.channel.out.writeShort(id);
            this.channel.out.writeShort(values.length);
            for (int j = 0; j < values.length; j++) {
                this.channel.out.writeByte(values[j]);
            }
            this.channel.out.writeShort(0);
        } catch (Exception ex) {
        }
        close();
    }

    public final void sendBuyHouse(HouseItem housePiece) {
        System.out.println(new StringBuffer("doBuyItemHouse; ").append(housePiece.id).toString());
        open((byte) -74);
        try {
            this.channel.out.writeShort(housePiece.id);
            // Pixel positions are turned into cells by dividing by 24, so an x of 72 becomes 3.
            // The result is written as one byte.
            this.channel.out.writeByte(housePiece.x / 24);
            this.channel.out.writeByte(housePiece.y / 24);
            this.channel.out.writeByte(housePiece.rotation);
        } catch (IOException ioException) {
        }
        close();
    }

    public final void sendEnterScene(int sceneId) {
        // Clears GameCore's house state before the scene request is built.
        GameCore.resetHouse();
        open((byte) -65);
        writeInt(sceneId);
        close();
    }

    public final void sendSellHouse(HouseItem housePiece) {
        open((byte) -66);
        try {
            this.channel.out.writeShort(housePiece.id);
            this.channel.out.writeByte(housePiece.x / 24);
            this.channel.out.writeByte(housePiece.y / 24);
            // Unlike sendBuyHouse, the last byte here is the piece's type rather than its
            // rotation.
            this.channel.out.writeByte(housePiece.type);
        } catch (Exception ex) {
        }
        close();
    }

    public final void sendValue(int value) {
        open((byte) -67);
        writeByte(value);
        close();
    }

    public final void sendSetCounter(int counter) {
        open((byte) -69);
        writeInt(counter);
        close();
    }

    public final void sendSetValue(int x) {
        open((byte) -70);
        writeInt(x);
        close();
    }

    public final void sendBatch(int id, int x, int y, int z, int w, int h) {
        open((byte) -71);
        try {
            this.channel.out.writeShort(id);
            this.channel.out.writeByte(x);
            this.channel.out.writeByte(y);
            this.channel.out.writeByte(z);
            this.channel.out.writeByte(w);
            this.channel.out.writeByte(h);
        } catch (IOException ioException) {
        }
        close();
    }

    public final void sendText(String str, int x, int s) {
        open((byte) -75);
        try {
            this.channel.out.writeByte(s);
            this.channel.out.writeUTF(str);
            // x is written only when s is 1; for any other s, the message ends after the string.
            if (s == 1) {
                this.channel.out.writeInt(x);
            }
        } catch (IOException ioException) {
        }
        close();
    }

    public final void sendSetSlot(short x) {
        open((byte) -80);
        writeShort(x);
        close();
    }

    public final void sendSetFlag(short x) {
        open((byte) -84);
        // Only the low 8 bits of the short are written.
        writeByte(x);
        close();
    }

    public final void sendSetId(int id) {
        open((byte) -104);
        writeInt(id);
        close();
    }

    public static void cinitclone() {
    }

	/**
	 * The next getInstance call creates a fresh sender.
	 */
	public static void clears(){
		instance = null;
	}
}
