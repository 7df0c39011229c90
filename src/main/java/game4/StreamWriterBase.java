/*
 * Builds an outgoing Packet. open creates it for a message type, and the write methods append
 * big-endian fields to its dataOut. close hands it to the session taken from
 * SocketClient.getInstance(), then closes its streams. open must come before any write or close.
 */
package game4;

import java.io.IOException;

public class StreamWriterBase
{
  private MessageListener session = SocketClient.getInstance();
  protected Packet stream;

  /**
   * IOExceptions are printed and swallowed, so callers never see a write failure.
   */
  protected final void writeInt(int value) { try {
      this.stream.dataOut.writeInt(value);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  protected final void writeByte(int value) {
    try {
      this.stream.dataOut.writeByte(value);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  protected final void writeShort(int value) {
    try {
      this.stream.dataOut.writeShort(value);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public final void writeUTF(String text) {
    try {
      this.stream.dataOut.writeUTF(text);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public final void close()
  {
    this.session.onPacket(this.stream);
    Packet packet = this.stream;
    try {
      if (packet.dataIn != null) {
        packet.dataIn.close();
      }
      if (packet.dataOut == null)
        return;
      packet.dataOut.close();
    }
    catch (IOException e) {}
  }

  public final void open(byte type)
  {
    this.stream = new Packet(type);

    PetBotThread.getInstance();
    // For type -24, PetBotThread.delayCount rises only while AALbot.state is 13 to 16 inclusive.
    if ((type == -24) && (AALbot.state >= 13) && (AALbot.state <= 16))
      PetBotThread.delayCount += 1;
  }
}
