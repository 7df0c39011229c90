package game;

import g.main.MainMenu;

public final class StringCommand2 implements Action {
  private final String text;

  StringCommand2(String s) {
    text = s;
  }

  @Override
  public final void run2() {
    if (!NetworkClient.getInstance().connected) {
      MainMenu.setStatus(ActionIds.NOT_CONNECTED);
      MainMenu.showStatus();
    } else {
      MainMenu.hideMenu();
    }
    MessageSender.getInstance().send((byte) 4, text);
  }
}
