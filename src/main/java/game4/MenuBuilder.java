package game4;

import java.util.Vector;

public final class MenuBuilder implements Action {

   MenuBuilder() {
   }

   public final void run4() {
      Vector items = new Vector();
      if(GameState.screen != 25) {
         items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new BackAction(-1)));
         items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new ShopAction()));
         items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuCommand(1)));
      }

      items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new ScreenNotifier()));
      items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuActionTask(87)));
      items.addElement(new MenuItem(UiStrings.chatModeStrings[1], new MenuAction(-1)));
      items.addElement(new MenuItem(UiStrings.utilityMenuItems[1][0], new InfoAction()));
      items.addElement(new MenuItem(UiStrings.utilityMenuItems[1][1], new ClockGreetingAction()));
      items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuCommand(9)));
      MenuDisplay.getInstance().show(items, 0);
   }
}
