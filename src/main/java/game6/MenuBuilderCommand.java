package game6;

import java.util.Vector;

public final class MenuBuilderCommand implements Job {
   MenuBuilderCommand() {
   }

   @Override
   public final void run6() {
      Vector items = new Vector();
      if (AALbot.screenId != 25) {
         items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new MenuSelectAction(-1)));
         items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new MenuAction()));
         items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(1)));
      }
      items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new Notifier()));
      items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new SettingsCommand(87)));
      items.addElement(new MenuItem(StringTable.typingModeTexts[1], new MenuAction2(-1)));
      items.addElement(new MenuItem(StringTable.utilityMenuItems[1][0], new UtilityMenuAction()));
      items.addElement(new MenuItem(StringTable.utilityMenuItems[1][1], new ShowTimeAction()));
      items.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(9)));
      MenuManager.getInstance().showMenu(items, 0);
   }
}
