/*
 * Task whose run2 sends the target's id paired with the value 1.
 */
package game;

public final class SingleSendTask implements Task {
  private final ConnectionConfig target;

  SingleSendTask(ConnectionConfig target) {
    this.target = target;
  }

  @Override
  public final void run2() {
    PacketSender.getInstance().sendValuePair(target.id, 1);
  }
}
