package game6;

import java.util.Vector;

public final class OptionsMenuTask implements Action {
  OptionsMenuTask() {
  }

  @Override
  public final void run6() {
    Vector items;
    (items = new Vector()).addElement(new MenuItem(Messages.autoChatTexts[0][10], new NoArgAction()));
    items.addElement(new MenuItem(Messages.autoChatTexts[0][11], new ByteAction((byte) 1)));
    MenuManager.getInstance().showMenu(items, 2);
  }
}
