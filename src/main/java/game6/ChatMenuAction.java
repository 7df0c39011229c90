package game6;

import java.util.Vector;

import game6.main.GameMain;

// Menu actions selected by id; id 40 applies the values of five input boxes
public final class ChatMenuAction implements Action {
    private int actionId;
    private final InputBox[] items;

    public ChatMenuAction(int actionId) {
        this.items = null;
        this.actionId = actionId;
    }

    public ChatMenuAction(InputBox[] texts) {
        this.items = texts;
        this.actionId = 40;
    }

    @Override
    public void run6() {
        Vector menu = new Vector();
        switch (actionId) {
            case 0:
                MenuRouter.getInstance().showMenu(menu, 0);
                return;

            case 1:
                try {
                    if (GameSession.menuLabels[3].indexOf(NetUtil.input.text.toLowerCase()) != -1) {
                        AutoPlayer.showMessage(new StringBuffer(String
                                .valueOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))))
                                .append("\n")
                                .append(PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
                                .toString());
                        EventDispatcher.getInstance().sendText(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                        return;
                    }

                    if (GameSession.menuLabels[1].indexOf(NetUtil.input.text) == -1) {
                        GameSession.menuLabels[1] = new StringBuffer(String.valueOf(GameSession.menuLabels[1]))
                                .append(",").append(NetUtil.input.text.toLowerCase()).toString();
                        GameSession.altTextLines = SetupMenu.split(GameSession.menuLabels[1], ",");
                        AutoPlayer.showMessage(new StringBuffer(String
                                .valueOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))))
                                .append(NetUtil.input.text).toString());
                        break;
                    }
                    AutoPlayer.showMessage(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                    return;
                } catch (Exception e) {
                    AutoPlayer.showMessage(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                    break;
                }

            case 9:
                break;

            case 10:
                if (AutoFarmTask.running) {
                    AutoFarmTask.running = false;
                    return;
                }
                menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(11)));
                menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(12)));
                MenuRouter.getInstance().showMenu(menu, 1);
                return;

            case 11:
                AutoFarmTask.running = true;
                new Thread(new AutoFarmTask(2)).start();
                return;

            case 12:
                AutoFarmTask.running = true;
                new Thread(new AutoFarmTask(3)).start();
                return;

            case 22:
                AutoSellManager.enableAutoSell();
                return;

            case 33:
                menu.addElement(new MenuItem(
                        ((!PumpThread.paused) ? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
                                : PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
                                + PumpThread.decodeUtf8(PumpThread.decodeBase64("")),
                        new ChatMenuAction(34)));
                menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new SettingsScreen()));
                MenuRouter.getInstance().showMenu(menu, 0);
                return;

            case 34:
                PumpThread.paused = !PumpThread.paused;
                AutoPlayer.showMessage(
                        ((PumpThread.paused) ? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
                                : PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
                                + PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                return;

            case 35:
                menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(36)));
                menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(37)));
                MenuRouter.getInstance().showMenu(menu, 0);
                return;

            case 36:
                AutoFarmTask.delayMs = 150;
                new Thread(new AutoFarmTask(6)).start();
                return;

            case 37:
                AutoFarmTask.delayMs = 250;
                new Thread(new AutoFarmTask(6)).start();
                return;

            case 38:
                ImageLoader.busy = !ImageLoader.busy;
                AutoPlayer.showMessage(((ImageLoader.busy)
                        ? PumpThread.decodeUtf8(PumpThread.decodeBase64(""))
                        : PumpThread.decodeUtf8(PumpThread.decodeBase64("")))
                        + PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                return;

            case 39:
                InputBox[] inputValues = new InputBox[5];
                for (int i = 0; i < 5; i++) {
                    inputValues[i] = new InputBox();
                    inputValues[i].type = 1;
                }
                String[][] labels = new String[][]{
                        { PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")) },
                        { PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")) },
                        { PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")) },
                        { PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")) },
                        { PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")) } };
                MenuItem confirmItem = new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new ChatMenuAction(inputValues));
                try {
                    PopupManager.getInstance().show(inputValues, PumpThread.decodeUtf8(PumpThread.decodeBase64("")), labels, confirmItem);
                } catch (Exception e) {
                    AutoPlayer.showMessage(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                    return;
                }
                GameMain.popup = PopupManager.getInstance();
                inputValues[0].setValue("0");
                inputValues[1].setValue("0");
                inputValues[2].setValue("0");
                inputValues[3].setValue("0");
                inputValues[4].setValue("0");
                return;

            case 40:
                try {
                    SessionState.spinCount = Integer.parseInt(this.items[0].value);
                    SessionState.qualityLevel = Integer.parseInt(this.items[1].value);
                    SessionState.soundLevel = Integer.parseInt(this.items[2].value);
                    SessionState.vibrateLevel = Integer.parseInt(this.items[3].value);
                    SessionState.screenMode = Integer.parseInt(this.items[4].value);

                    PumpThread.sendSequence(
                            SessionState.spinCount,
                            SessionState.qualityLevel,
                            SessionState.soundLevel,
                            SessionState.vibrateLevel);

                    for (int i = 0; i < SessionState.screenMode; i++) {
                        EventDispatcher.getInstance().sendCommand(2000000012, 0, 1);
                    }
                    GameMain.reload();
                    PopupManager.getInstance();
                    GameMain.popup = null;
                    return;
                } catch (NumberFormatException e) {
                    AutoPlayer.showMessage(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                    return;
                }

            case 41:
                menu.addElement(new MenuItem("", new ClanAction(0, 0)));
                menu.addElement(new MenuItem("", new ClanAction(0, 1)));
                menu.addElement(new MenuItem("", new ClanAction(0, 2)));
                menu.addElement(new MenuItem("", new ClanAction(0, 3)));
                menu.addElement(new MenuItem("Sao tr\u1eafng", new ClanAction(0, 4)));
                MenuRouter.getInstance().showMenu(menu, 2);
                return;

            case 42:
                menu.addElement(new MenuItem("Clan BQT Hoasen", new ClanAction(1, 10939)));
                MenuRouter.getInstance().showMenu(menu, 2);
                return;

            case 43:
                menu.addElement(new MenuItem("", new ClanAction(2, 1153)));
                menu.addElement(new MenuItem("", new ClanAction(2, 1154)));
                menu.addElement(new MenuItem("", new ClanAction(2, 1155)));
                menu.addElement(new MenuItem("", new ClanAction(2, 1156)));
                menu.addElement(new MenuItem("", new ClanAction(2, 1157)));
                MenuRouter.getInstance().showMenu(menu, 2);
                return;

            default:
                return;
        }
        menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new FarmAction(1)));
        menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new FarmAction(2)));
        menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new FarmAction(3)));
        menu.addElement(new MenuItem(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), new FarmAction(4)));
        MenuRouter.getInstance().showMenu(menu, 0);
    }
}
