/*
 * Writes one outgoing message. open creates an IncomingPacket of the given type, and the write
 * methods append to its output stream. close hands the packet to the SocketClient network handler
 * before closing its connection and stream. open must come first, since every other method reads
 * channel. Write errors are printed and swallowed, so a caller cannot tell that a write failed.
 */
package game2;

import java.io.IOException;

public class DataWriter {
	private NetworkHandler manager = SocketClient.getInstance();

	protected IncomingPacket channel;

	protected final void writeInt(int value) {
		try {
			this.channel.output.writeInt(value);
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void writeByte(int value) {
		try {
			this.channel.output.writeByte(value);
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void writeShort(int value) {
		try {
			this.channel.output.writeShort(value);
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void writeUTF(String value) {
		try {
			this.channel.output.writeUTF(value);
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void close() {
		this.manager.onEvent(this.channel);
		IncomingPacket packet = this.channel;
		try {
			if (packet.connection != null) {
				packet.connection.close();
			}
			if (packet.output != null) {
				packet.output.close();
			}
		} catch (IOException e) {
		}
	}

	public final void open(byte type) {
		this.channel = new IncomingPacket(type);
		AutoPetBot.getInstance();
		// A message of type -24 sent while AALbot.state is between 13 and 16 adds one to
		// AutoPetBot.pendingCount.
		if ((type == -24) && (AALbot.state >= 13) && (AALbot.state <= 16))
			AutoPetBot.pendingCount += 1;
	}
}
