package game6;

import java.util.Vector;

import game6.main.GameMain;

public final class MenuLoader implements Action {

  public MenuLoader() {}

  @Override
  public final void run6() {
    Vector actionItems = new Vector();

    int i;
    for (i = 0; i < SpriteRegistry.entries.length; ++i) {
      SpriteEntry entry = SpriteRegistry.entries[i];
      actionItems.addElement(new IconMenuItem2(Strings.itemTitle, new ItemSelectAction(entry.name, i), i));
    }

    if (GameFlags.mode != 29) {
      for (i = 0; i < SpriteRegistry.frames.size(); ++i) {
        FrameRecord record = (FrameRecord) SpriteRegistry.frames.elementAt(i);
        actionItems.addElement(new FrameMenuItem(Strings.itemTitle, new ShowDialogAction(record), record, i));
      }
    }

    Vector weaponItems = new Vector();
    for (i = 0; i < SpriteRegistry.owners.size(); ++i) {
      Painter painter = (Painter) SpriteRegistry.owners.elementAt(i);
      if (painter.enabled && (painter.amount > 0 || painter.extra > 0)) {
        weaponItems.addElement(new AvatarItem(Strings.itemTitle, new PainterAction(painter), painter, i));
      }
    }

    GameContext.getInstance().reset();
    GameContext context = GameContext.getInstance();
    String[] tabs = new String[]{Strings.tabOne, Strings.tabTwo, Strings.tabThree};
    Vector[] tabItems = new Vector[3];

    tabItems[0] = actionItems;
    tabItems[1] = weaponItems;

    ConfigStore.load();
    tabItems[2] = ConfigStore.getItems();

    context.showMenu(tabs, tabItems, (Action) null);
    if (GameMain.showStartup && !StartupPopup.shown) {
      (GameMain.startupPopup = new StartupPopup()).show(GameContext.context);
    }
  }
}
