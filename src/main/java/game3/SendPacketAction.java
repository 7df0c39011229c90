/*
 * Sends a fixed code and byte through ActionSender, with the owner's id read when the action runs
 * and a trailing -1 byte.
 */
package game3;

public final class SendPacketAction implements Action {
  private PacketOwner owner;
  private final int code;
  private final byte arg;

  SendPacketAction(PacketOwner packetOwner, int i, byte b) {
    owner = packetOwner;
    code = i;
    arg = b;
  }

  public final void show() {
    ActionSender.getInstance().send(code, arg, owner.ownerId, (byte) -1);
  }
}
