package game4;

import game4.main.GameCore;

import java.util.Vector;

public final class MenuCommand implements Task {
    private int menuId;
    private final TextBubble[] items;

    public MenuCommand(int id) {
        this.items = null;
        this.menuId = id;
    }

    public MenuCommand(TextBubble[] fields) {
        this.items = fields;
        this.menuId = 40;
    }

    public final void run4() {
        Vector options = new Vector();
        switch(this.menuId) {
            case 0:
                MenuDisplay.getInstance().show(options, 0);
                return;
            case 1:
                try {
                    if (GameHelper.strings[3].indexOf(
                            EntityManager.player.name.toLowerCase()) != -1) {
                        PetBotThread.postMessage((new StringBuffer(String.valueOf(MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))))).
                                append("\n").append(MessageHandler
                                .decodeUtf8(MessageHandler.base64Decode("")))
                                .toString()
                        );
                        EventQueue.getInstance().enqueue(
                                MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))
                        );
                        return;
                    } else if (GameHelper.strings[1].indexOf(
                            EntityManager.player.name.toLowerCase()) == -1) {
                        GameHelper.strings[1] = (new StringBuffer(String.valueOf(GameHelper.strings[1]))).append(",").append(
                                EntityManager.player.name.toLowerCase()).toString();
                        GameHelper.labelList = TableSetup.split(GameHelper.strings[1], ",");

                        PetBotThread.postMessage((new StringBuffer(String.valueOf(
                                MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))))
                                .append(EntityManager.player.name).toString());
                    } else {
                        PetBotThread.postMessage(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                        return;
                    }
                } catch (Exception e) {
                    PetBotThread.postMessage(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return;
            case 9:
                break;
            case 10:
                if (AutoTask.running) {
                    AutoTask.running = false;
                } else {
                    options.addElement(new MenuItem(
                            MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                            new MenuCommand(11)));
                    options.addElement(new MenuItem(
                            MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                            new MenuCommand(12)));
                    MenuDisplay.getInstance().show(options, 1);
                }
                return;
            case 11:
                AutoTask.running = true;
                (new Thread(new AutoTask(2))).start();
                return;
            case 12:
                AutoTask.running = true;
                (new Thread(new AutoTask(3))).start();
                return;
            case 22:
                AutoSellManager.enableAutoSell();
                return;
            case 33:
                options.addElement(new MenuItem(
                        (new StringBuffer(String.valueOf(
                                (!MessageHandler.paused ?
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) :
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))))).append(
                                MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))).toString(),
                        new MenuCommand(34)));
                options.addElement(new MenuItem(
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                        new SettingsScreen()));
                MenuDisplay.getInstance().show(options, 0);
                return;
            case 34:
                MessageHandler.paused = !MessageHandler.paused;
                PetBotThread.postMessage(
                        (new StringBuffer(String.valueOf(
                                (MessageHandler.paused ?
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) :
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))))))
                                .append(MessageHandler.decodeUtf8(MessageHandler.base64Decode(""))).
                                toString());
                return;
            case 35:
                options.addElement(new MenuItem(
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                        new MenuCommand(36)));
                options.addElement(new MenuItem(
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                        new MenuCommand(37)));
                MenuDisplay.getInstance().show(options, 0);
                return;
            case 36:
                AutoTask.delay = 150L;
                (new Thread(new AutoTask(6))).start();
                return;
            case 37:
                AutoTask.delay = 250L;
                (new Thread(new AutoTask(6))).start();
                return;
            case 38:
                ImageLoader2.enabled = !ImageLoader2.enabled;
                PetBotThread.postMessage(
                        (new StringBuffer(String.valueOf(
                                (ImageLoader2.enabled ?
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) :
                                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))))).
                                append(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")))
                                .toString());
                return;
            case 39:
                TextBubble[] bubbles = new TextBubble[5];

                for(int i = 0; i < 5; ++i) {
                    bubbles[i] = new TextBubble();
                    bubbles[i].type = 1;
                }

                String[][] rows = {   {   MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) }, {   MessageHandler.decodeUtf8(
                        MessageHandler.base64Decode("")),
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) }, {   MessageHandler.decodeUtf8(
                        MessageHandler.base64Decode("")),
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) }, {   MessageHandler.decodeUtf8(
                        MessageHandler.base64Decode("")),
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) }, {   MessageHandler.decodeUtf8(
                        MessageHandler.base64Decode("")),
                        MessageHandler.decodeUtf8(MessageHandler.base64Decode("")) }
                };
                MenuItem confirmItem = new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                        new MenuCommand(bubbles));

                try {
                    TableDialog.getInstance().show(bubbles,
                            MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                            rows, confirmItem);
                } catch (Exception e) {
                    PetBotThread.postMessage(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                    return;
                }

                GameCore.dialog = TableDialog.getInstance();
                bubbles[0].setValue("0");
                bubbles[1].setValue("0");
                bubbles[2].setValue("0");
                bubbles[3].setValue("0");
                bubbles[4].setValue("0");
                return;
            case 40:
                try {
                    GameVars.spinCount = Integer.parseInt(this.items[0].text);
                    GameVars.quality = Integer.parseInt(this.items[1].text);
                    GameVars.rate = Integer.parseInt(this.items[2].text);
                    GameVars.bonus = Integer.parseInt(this.items[3].text);
                    GameVars.level = Integer.parseInt(this.items[4].text);

                    MessageHandler.playPattern(GameVars.spinCount, GameVars.quality, GameVars.rate, GameVars.bonus);

                    for(int i = 0; i < GameVars.level; ++i) {
                        EventQueue.getInstance().push(2000000012, 0, 1);
                    }

                    GameCore.resetState();
                    TableDialog.getInstance();
                    GameCore.dialog = null;
                } catch (NumberFormatException e) {
                    PetBotThread.postMessage(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                }
                return;
            case 41:
                options.addElement(new MenuItem("", new ChoiceAction(0, 0)));
                options.addElement(new MenuItem("", new ChoiceAction(0, 1)));
                options.addElement(new MenuItem("", new ChoiceAction(0, 2)));
                options.addElement(new MenuItem("", new ChoiceAction(0, 3)));
                options.addElement(new MenuItem("Sao trắng", new ChoiceAction(0, 4)));
                MenuDisplay.getInstance().show(options, 2);
                return;
            case 42:
                options.addElement(new MenuItem("Clan Sample Guild", new ChoiceAction(1, 10939)));
                MenuDisplay.getInstance().show(options, 2);
                return;
            case 43:
                options.addElement(new MenuItem("", new ChoiceAction(2, 1153)));
                options.addElement(new MenuItem("", new ChoiceAction(2, 1154)));
                options.addElement(new MenuItem("", new ChoiceAction(2, 1155)));
                options.addElement(new MenuItem("", new ChoiceAction(2, 1156)));
                options.addElement(new MenuItem("", new ChoiceAction(2, 1157)));
                MenuDisplay.getInstance().show(options, 2);
                return;
        }

        // reached from case 1 (after adding or on error) and case 9
        options.addElement(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                new SubMenuAction(1)));
        options.addElement(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                new SubMenuAction(2)));
        options.addElement(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                new SubMenuAction(3)));
        options.addElement(new MenuItem(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                new SubMenuAction(4)));
        MenuDisplay.getInstance().show(options, 0);
    }
}
