package game;

import java.util.Vector;

public final class MenuBuilder implements Task {
    MenuBuilder() {
    }

    @Override
    public final void run2() {
        Vector items = new Vector();
        if (BotState.state != 25) {
            items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new BackAction(-1)));
            items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new OpenScreenAction()));
            items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(1)));
        }

        items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new ScreenNotifier()));
        items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction(87)));
        items.addElement(new MenuItem(Messages.chatModeLabels[1], new MenuAction3(-1)));
        items.addElement(new MenuItem(Messages.utilityMenu[1][0], new HelpAction()));
        items.addElement(new MenuItem(Messages.utilityMenu[1][1], new ClockGreetingAction()));
        items.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(9)));
        MenuManager.instance().show(items, 0);
    }
}
