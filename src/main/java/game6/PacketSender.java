/*
 * Builds and sends outgoing packets through one shared instance. Each send method calls open with
 * its own opcode byte, writes its fields in a fixed order, and then calls close. Fields are
 * written either with the inherited helpers or directly on stream.dataOut. Several sends also show
 * the wait message after closing. Exceptions from the direct stream.dataOut writes are caught and
 * discarded, so close still runs.
 */
package game6;

import java.io.IOException;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class PacketSender extends OutputWriter {

	/**
	 * Created on the first getInstance call and dropped by clears; the next call after that
	 * creates a fresh sender.
	 */
	private static PacketSender instance;

	public static PacketSender getInstance() {
		if (instance == null) {
			instance = new PacketSender();
		}
		return instance;
	}

	public final void sendSync() {
		open((byte) -11);
		writeInt(Opcodes.SYNC);
		close();
	}

	public final void sendSelectItem(short itemId) {
		open((byte) -14);
		writeShort(itemId);
		close();
		GameMain.showMessage(Strings.WAIT_MESSAGE);
	}

	public final void sendQuery() {
		open((byte) -15);
		close();
		GameMain.showMessage(Strings.WAIT_MESSAGE);
	}

	public final void sendCancel() {
		open((byte) -16);
		close();
		GameMain.showMessage(Strings.WAIT_MESSAGE);
	}

	public final void sendClose() {
		open((byte) -37);
		close();
		GameMain.showMessage(Strings.WAIT_MESSAGE);
	}

	public final void sendEnd() {
		open((byte) -40);
		close();
	}

	public final void sendReset() {
		open((byte) -41);
		close();
	}

	/**
	 * Sends nothing unless GameMidlet.state is 9 or 11.
	 */
	public final void sendSetLevel(int level) {
		if (GameMidlet.state != 9 && GameMidlet.state != 11)
			return;
		open((byte) 57);
		writeByte(level);
		close();
	}

	public final void sendValuePair(int value1, int value2) {
		open((byte) -24);
		try {
			stream.dataOut.writeShort(value1);
			stream.dataOut.writeByte(value2);
		} catch (Exception e) {
		}
		close();
	}

	/**
	 * The payload is count, then data.length, then each element as one byte (writeByte keeps only
	 * its low eight bits), then a closing short 0. count is written as given and is not checked
	 * against the array length.
	 */
	public final void sendShortArray(short[] data, int count) {
		open((byte) -46);
		try {
			stream.dataOut.writeShort(count);
			stream.dataOut.writeShort(data.length);
			for (int i = 0; i < data.length; i++) {
				stream.dataOut.writeByte(data[i]);
			}
			stream.dataOut.writeShort(0);
		} catch (Exception e) {
		}
		close();
	}

	public final void sendBuyHouse(MoveInfo moveInfo) {
		System.out.println(new StringBuffer("doBuyItemHouse; ").append(moveInfo.id).toString());
		open((byte) -74);
		try {
			stream.dataOut.writeShort(moveInfo.id);
			// Positions are sent after integer division by 24; for example, x = 100 is sent as 4.
			stream.dataOut.writeByte(moveInfo.x / 24);
			stream.dataOut.writeByte(moveInfo.y / 24);
			stream.dataOut.writeByte(moveInfo.rotation);
		} catch (IOException e) {
		}
		close();
	}

	/**
	 * Closes any open menus before the packet is built.
	 */
	public final void sendIdRequest(int id) {
		GameMain.closeMenus();
		open((byte) -65);
		writeInt(id);
		close();
	}

	public final void sendSellHouse(MoveInfo moveInfo) {
		open((byte) -66);
		try {
			stream.dataOut.writeShort(moveInfo.id);
			stream.dataOut.writeByte(moveInfo.x / 24);
			stream.dataOut.writeByte(moveInfo.y / 24);
			stream.dataOut.writeByte(moveInfo.variant);
		} catch (Exception e) {
		}
		close();
	}

	public final void sendIntMessage(int value) {
		open((byte) -67);
		writeByte(value);
		close();
	}

	public final void sendIdAction(int id) {
		open((byte) -69);
		writeInt(id);
		close();
	}

	public final void sendCodeRequest(int code) {
		open((byte) -70);
		writeInt(code);
		close();
	}

	public final void sendSixInts(int v1, int v2, int v3, int v4, int v5, int v6) {
		open((byte) -71);
		try {
			stream.dataOut.writeShort(v1);
			stream.dataOut.writeByte(v2);
			stream.dataOut.writeByte(v3);
			stream.dataOut.writeByte(v4);
			stream.dataOut.writeByte(v5);
			stream.dataOut.writeByte(v6);
		} catch (IOException e) {
		}
		close();
	}

	/**
	 * The id is appended only when flag is 1; writeUTF puts a two-byte length in front of the
	 * text.
	 */
	public final void sendStringMessage(String text, int id, int flag) {
		open((byte) -75);
		try {
			stream.dataOut.writeByte(flag);
			stream.dataOut.writeUTF(text);
			if (flag == 1)
				stream.dataOut.writeInt(id);
		} catch (IOException e) {
		}
		close();
	}

	public final void sendShortParam(short value) {
		open((byte) -80);
		writeShort(value);
		close();
	}

	/**
	 * Only the low eight bits of value are sent, because writeByte is used.
	 */
	public final void sendShortValue(short value) {
		open((byte) -84);
		writeByte(value);
		close();
	}

	public final void sendIntAction(int id) {
		open((byte) -104);
		writeInt(id);
		close();
	}

	/**
	 * Empty, but the static block still calls it after registering with Static.
	 */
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
