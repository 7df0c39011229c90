/*
 * A task that, when run, sends its stored byte code over the network along with the current user
 * id.
 */
package game2;

public final class ByteCommandAction implements Task
{
  private final byte code;

  ByteCommandAction(byte byte0)
  {
    code = byte0;
  }

  @Override
  public final void run3()
  {
    Network.getInstance().sendByte(Inventory.userId, code);
  }
}
