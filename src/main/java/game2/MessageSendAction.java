/*
 * A task that sends its message as command 4. If the socket is disconnected it first shows the
 * offline message and clears the session, otherwise it closes the menu; the command is sent in
 * both cases.
 */
package game2;

import game2.main.GameCore;

public final class MessageSendAction implements Task
{
  private final String message;

  MessageSendAction(String s)
  {
    message = s;
  }

  @Override
  public final void run3()
  {
    if (!SocketClient.getInstance().connected)
    {
      GameCore.showMessage(Strings.offlineMessage);
      GameCore.clearSession();
    }
    else
    {
      GameCore.closeMenu();
    }
    ActionSender.getInstance().sendCommand((byte) 4, message);
  }
}
