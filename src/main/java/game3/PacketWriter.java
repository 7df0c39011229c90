/*
 * Builds one outgoing packet. open creates a Packet for a command byte, the write methods append
 * fields to its data stream, and close hands the packet to the NetworkClient instance's onEvent
 * before closing its streams. open must come first, since every write uses the stream it creates.
 */
package game3;

import java.io.IOException;

public class PacketWriter {

	private MessageListener streamHelper;
	protected Packet stream;

	public PacketWriter() {
		this.streamHelper = NetworkClient.getInstance();
	}

	protected final void writeInt(int value) {
		try {
			// An IOException here is only printed, so the caller never learns that a field was
			// lost.
			this.stream.dataStream.writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void writeByte(int value) {
		try {
			this.stream.dataStream.writeByte(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void writeShort(int value) {
		try {
			this.stream.dataStream.writeShort(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void writeUTF(String value) {
		try {
			this.stream.dataStream.writeUTF(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void close() {
		this.streamHelper.onEvent(this.stream);
		Packet packet = this.stream;
		try {
			if (packet.rawStream != null) {
				packet.rawStream.close();
			}
			if (packet.dataStream != null) {
				packet.dataStream.close();
			}
		} catch (IOException e) {
			// errors while closing are ignored
		}
	}

   public final void open(byte command) {
      this.stream = new Packet(command);
      AutoPetThread.getInstance();
      // Counts -24 commands on platform codes 13 to 16 in AutoPetThread.tickCount.
      if(command == -24 && AALbot.platformCode >= 13 && AALbot.platformCode <= 16) {
         ++AutoPetThread.tickCount;
      }

   }
}
