package game;

import java.util.Vector;

public final class MainMenuCommand implements Action {
  MainMenuCommand() {}

  @Override
  public final void run2() {
    Vector options = new Vector();
    if (!AccountRotator.running) options.addElement(new MenuItem(FarmStrings.dialogButtons[5], new AccountRotator(true)));
    else options.addElement(new MenuItem(FarmStrings.dialogButtons[6], new AccountRotator(false)));
    options.addElement(new MenuItem(FarmStrings.autoClickMessages[24], new TrollSettingsScreen()));
    MenuManager.getInstance().show(options, 2);
  }
}
