package game;

import g.main.MainMenu;

public final class MenuCloseCommand implements Action {
  MenuCloseCommand() {}

  @Override
  public final void run2() {
    MainMenu.hideMenu();
    Events.getInstance().open(ScreenId.MAIN_SCREEN);
  }
}
