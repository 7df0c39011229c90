package game2;

import java.util.Vector;

public final class ActionMenu implements Action {
    private int actionId;
    private final MenuOption[] options;

    public ActionMenu(int paramInt) {
        this.options = null;
        this.actionId = paramInt;
    }

    public ActionMenu(MenuOption[] inputs) {
        this.options = inputs;
        this.actionId = 40;
    }

    @Override
    public final void run3() {
        Vector vector = new Vector();
        switch (this.actionId) {
            case 0:
                ContextMenu.getInstance().show(vector, 0);
                return;
            case 1:
                try {
                    if (AppConfig.words[3].indexOf(ApiConfig.player.name.toLowerCase()) != -1) {
                        AutoPetBot
                            .showMessage(new StringBuffer(String.valueOf(SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))))
                                .append("\n").append(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))
                                .toString());
                        MessageSender.getInstance()
                            .sendMessage(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")));
                        return;
                    }
                    if (AppConfig.words[1].indexOf(ApiConfig.player.name) == -1) {
                        AppConfig.words[1] = new StringBuffer(String.valueOf(AppConfig.words[1])).append(",")
                            .append(ApiConfig.player.name.toLowerCase()).toString();
                        AppConfig.wordsB = TableSettings.split(AppConfig.words[1], ",");
                        AutoPetBot.showMessage(new StringBuffer(String
                            .valueOf(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))).append(ApiConfig.player.name)
                            .toString());
                        break;
                    }
                    AutoPetBot
                        .showMessage(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")));
                    return;
                } catch (Exception e) {
                    AutoPetBot
                        .showMessage(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")));
                    break;
                }
            case 9:
                break;
            case 10:
                if (BotTaskRunner.running) {
                    BotTaskRunner.running = false;
                    return;
                } else {
                    vector.addElement(
                        new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                            new ActionMenu(11)));
                    vector.addElement(
                        new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                            new ActionMenu(12)));
                    ContextMenu.getInstance().show(vector, 1);
                    return;
                }
            case 11:
                BotTaskRunner.running = true;
                new Thread(new BotTaskRunner(2)).start();
                return;
            case 12:
                BotTaskRunner.running = true;
                new Thread(new BotTaskRunner(3)).start();
                return;
            case 22:
                GameLoop.pause();
                return;
            case 33:
                vector.addElement(
                    new MenuItem(new StringBuffer(String.valueOf(!SettingsStore.debugEnabled
                        ? SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))
                        : SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))).append(
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))).toString(),
                        new ActionMenu(34)));
                vector.addElement(
                    new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        new SettingsForm2()));
                ContextMenu.getInstance().show(vector, 0);
                return;
            case 34:
                SettingsStore.debugEnabled = !SettingsStore.debugEnabled;
                AutoPetBot.showMessage(new StringBuffer(String.valueOf(SettingsStore.debugEnabled
                    ? SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))
                    : SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))))
                    .append(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))
                    .toString());
                return;
            case 35:
                vector.addElement(
                    new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        new ActionMenu(36)));
                vector.addElement(
                    new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        new ActionMenu(37)));
                ContextMenu.getInstance().show(vector, 0);
                return;
            case 36:
                BotTaskRunner.delayMs = 150L;
                new Thread(new BotTaskRunner(6)).start();
                return;
            case 37:
                BotTaskRunner.delayMs = 250L;
                new Thread(new BotTaskRunner(6)).start();
                return;
            case 38:
                ImageLoader.enabled = !ImageLoader.enabled;
                AutoPetBot.showMessage(new StringBuffer(String.valueOf(ImageLoader.enabled
                    ? SettingsStore.decodeUtf8(SettingsStore.base64Decode(""))
                    : SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))).append(
                    SettingsStore.decodeUtf8(SettingsStore.base64Decode("")))
                    .toString());
                return;
            case 39:
                MenuOption[] inputs = new MenuOption[5];
                for (int i = 0; i < inputs.length; ++i) {
                    inputs[i] = new MenuOption();
                    inputs[i].type = 1;
                }
                String[][] options2 = new String[][] {
                    { SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")) },
                    { SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")) },
                    { SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")) },
                    { SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")) },
                    { SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")) }
                };
                MenuItem okItem = new MenuItem(
                    SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                    new ActionMenu(inputs));
                try {
                    PopupDialog.getInstance().show(inputs,
                        SettingsStore.decodeUtf8(SettingsStore.base64Decode("")), options2,
                        okItem);
                } catch (Exception exception) {
                    AutoPetBot
                        .showMessage(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")));
                    return;
                }
                game2.main.GameCore.dialog = PopupDialog.getInstance();
                inputs[0].setValue("0");
                inputs[1].setValue("0");
                inputs[2].setValue("0");
                inputs[3].setValue("0");
                inputs[4].setValue("0");
                return;
            case 40:
                try {
                    GameState.firstCounter = Integer.parseInt(this.options[0].value);
                    GameState.secondCounter = Integer.parseInt(this.options[1].value);
                    GameState.thirdCounter = Integer.parseInt(this.options[2].value);
                    GameState.fourthCounter = Integer.parseInt(this.options[3].value);
                    GameState.fifthCounter = Integer.parseInt(this.options[4].value);
                    SettingsStore.sendSequence(GameState.firstCounter, GameState.secondCounter,
                        GameState.thirdCounter, GameState.fourthCounter);
                    for (int i = 0; i < GameState.fifthCounter; ++i)
                        MessageSender.getInstance().sendCommand(2000000012, 0, 1);
                    game2.main.GameCore.refresh();
                    PopupDialog.getInstance();
                    game2.main.GameCore.dialog = null;
                    return;
                } catch (NumberFormatException exception) {
                    AutoPetBot
                        .showMessage(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")));
                    return;
                }
            case 41:
                vector.addElement(new MenuItem("", new TeamAction(0, 0)));
                vector.addElement(new MenuItem("", new TeamAction(0, 1)));
                vector.addElement(new MenuItem("", new TeamAction(0, 2)));
                vector.addElement(new MenuItem("", new TeamAction(0, 3)));
                vector.addElement(new MenuItem("Sao trắng", new TeamAction(0, 4)));
                ContextMenu.getInstance().show(vector, 2);
                return;
            case 42:
                vector.addElement(new MenuItem("Clan BQT Example", new TeamAction(1, 10939)));
                ContextMenu.getInstance().show(vector, 2);
                return;
            case 43:
                vector.addElement(new MenuItem("", new TeamAction(2, 1153)));
                vector.addElement(new MenuItem("", new TeamAction(2, 1154)));
                vector.addElement(new MenuItem("", new TeamAction(2, 1155)));
                vector.addElement(new MenuItem("", new TeamAction(2, 1156)));
                vector.addElement(new MenuItem("", new TeamAction(2, 1157)));
                ContextMenu.getInstance().show(vector, 2);
                return;
            default:
                return;
        }
        vector.addElement(
            new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                new MenuSelectAction(1)));
        vector.addElement(
            new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                new MenuSelectAction(2)));
        vector.addElement(
            new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                new MenuSelectAction(3)));
        vector.addElement(
            new MenuItem(SettingsStore.decodeUtf8(SettingsStore.base64Decode("")),
                new MenuSelectAction(4)));
        ContextMenu.getInstance().show(vector, 0);
    }
}
