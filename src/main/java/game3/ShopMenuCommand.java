package game3;

import java.util.Vector;

public final class ShopMenuCommand implements Action {
    ShopMenuCommand() {
    }

    public final void show() {
        Vector items = new Vector();
        if (WorldState.currentScreen != 25) {
            items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuSwitchAction(-1)));
            items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new GoToScreenAction()));
            items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuHandler(1)));
        }

        items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new ChatAction()));
        items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuActionCommand(87)));
        items.addElement(new MenuItem(Messages.chatModeTexts[1], new MenuAction2(-1)));
        items.addElement(new MenuItem(Messages.utilityMenus[1][0], new InfoAction()));
        items.addElement(new MenuItem(Messages.utilityMenus[1][1], new TimeGreetingAction()));
        items.addElement(new MenuItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), new MenuHandler(9)));
        MenuManager.getInstance().setItems(items, 0);
    }
}
