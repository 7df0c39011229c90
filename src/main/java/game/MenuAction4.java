package game;

import java.util.Vector;

// Menu actions selected by id
public final class MenuAction4 implements Task {
    private int menuId;
    private final ChatArgument[] items;

    public MenuAction4(int id) {
        this.items = null;
        this.menuId = id;
    }

    public MenuAction4(ChatArgument[] items) {
        this.items = items;
        this.menuId = 40;
    }

    public void run2() {
        Vector menu = new Vector();

        switch (menuId) {
            case 0:
                MenuManager.getInstance().showMenu(menu, 0);
                break;
            case 1:
                try {
                    if (GameUtils.lists[3].indexOf(ActionHandler.state.text.toLowerCase()) != -1) {
                        GameState2.sendMessage(
                                CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")) + "\n" +
                                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                        RequestSender.getInstance().sendChat(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                        return;
                    }
                    if (GameUtils.lists[1].indexOf(ActionHandler.state.text) == -1) {
                        GameUtils.lists[1] = GameUtils.lists[1] + "," + ActionHandler.state.text.toLowerCase();
                        GameUtils.splitLists = SettingsScreen.splitString(GameUtils.lists[1], ",");
                        GameState2.sendMessage(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")) + ActionHandler.state.text);
                    } else {
                        GameState2.sendMessage(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                        return;
                    }
                } catch (Exception e) {
                    GameState2.sendMessage(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                }
                // Falls through to the shared menu
            case 9:
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new ShopAction(1)));
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new ShopAction(2)));
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new ShopAction(3)));
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new ShopAction(4)));
                MenuManager.getInstance().showMenu(menu, 0);
                break;
            case 10:
                if (BotRunner.running) {
                    BotRunner.running = false;
                } else {
                    menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(11)));
                    menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(12)));
                    MenuManager.getInstance().showMenu(menu, 1);
                }
                break;
            case 11:
                BotRunner.running = true;
                new Thread(new BotRunner(2)).start();
                break;
            case 12:
                BotRunner.running = true;
                new Thread(new BotRunner(3)).start();
                break;
            case 22:
                GameLoop.enableAutoSell();
                break;
            case 33:
                menu.addElement(new MenuItem((!CommandProcessor.debugMode ?
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")) :
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")))
                        + CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")),
                        new MenuAction4(34)));
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new OptionsScreen()));
                MenuManager.getInstance().showMenu(menu, 0);
                break;
            case 34:
                CommandProcessor.debugMode = !CommandProcessor.debugMode;
                GameState2.sendMessage((CommandProcessor.debugMode ?
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")) :
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")))
                        + CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                break;
            case 35:
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(36)));
                menu.addElement(new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(37)));
                MenuManager.getInstance().showMenu(menu, 0);
                break;
            case 36:
                BotRunner.delayMs = 150;
                new Thread(new BotRunner(6)).start();
                break;
            case 37:
                BotRunner.delayMs = 250;
                new Thread(new BotRunner(6)).start();
                break;
            case 38:
                ImageLoader.active = !ImageLoader.active;
                GameState2.sendMessage((ImageLoader.active ?
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")) :
                        CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")))
                        + CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                break;
            case 39:
                ChatArgument[] args = new ChatArgument[5];
                for (int i = 0; i < 5; i++) {
                    (args[i] = new ChatArgument()).type = 1;
                }
                String[][] lists = {
                        {CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(""))},
                        {CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(""))},
                        {CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(""))},
                        {CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(""))},
                        {CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(""))}
                };
                MenuItem location = new MenuItem(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), new MenuAction4(args));
                try {
                    Reset.getInstance().open(args, CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), lists, location);
                } catch (Exception e) {
                    GameState2.sendMessage(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                    return;
                }
                g.main.MainMenu.activeReset = Reset.getInstance();
                args[0].setValue("0");
                args[1].setValue("0");
                args[2].setValue("0");
                args[3].setValue("0");
                args[4].setValue("0");
                break;
            case 40: // Handle slot reset
                try {
                    SlotStore.slotA = Integer.parseInt(items[0].value);
                    SlotStore.slotB = Integer.parseInt(items[1].value);
                    SlotStore.slotC = Integer.parseInt(items[2].value);
                    SlotStore.slotD = Integer.parseInt(items[3].value);
                    SlotStore.slotE = Integer.parseInt(items[4].value);
                    CommandProcessor.sendPattern(SlotStore.slotA, SlotStore.slotB, SlotStore.slotC, SlotStore.slotD);
                    for (int i = 0; i < SlotStore.slotE; i++) {
                        RequestSender.getInstance().sendCommand(2000000012, 0, 1);
                    }
                    g.main.MainMenu.closeDialog();
                    Reset.getInstance();
                    g.main.MainMenu.activeReset = null;
                } catch (NumberFormatException e) {
                    GameState2.sendMessage(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                }
                break;
            case 41:
                menu.addElement(new MenuItem("", new TargetAction(0, 0)));
                menu.addElement(new MenuItem("", new TargetAction(0, 1)));
                menu.addElement(new MenuItem("", new TargetAction(0, 2)));
                menu.addElement(new MenuItem("", new TargetAction(0, 3)));
                menu.addElement(new MenuItem("Sao trắng", new TargetAction(0, 4)));
                MenuManager.getInstance().showMenu(menu, 2);
                break;
            case 42:
                menu.addElement(new MenuItem("Clan Northwind", new TargetAction(1, 10939)));
                MenuManager.getInstance().showMenu(menu, 2);
                break;
            case 43:
                menu.addElement(new MenuItem("", new TargetAction(2, 1153)));
                menu.addElement(new MenuItem("", new TargetAction(2, 1154)));
                menu.addElement(new MenuItem("", new TargetAction(2, 1155)));
                menu.addElement(new MenuItem("", new TargetAction(2, 1156)));
                menu.addElement(new MenuItem("", new TargetAction(2, 1157)));
                MenuManager.getInstance().showMenu(menu, 2);
                break;
        }
    }
}
