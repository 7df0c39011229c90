package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class SettingsScreen implements CommandListener, Action {

    private Form settingsForm;
    private TextField spinCountField;
    private TextField qualityField;
    private TextField sfxField;
    private ChoiceGroup optionGroup;
    private TextField musicField;

    private javax.microedition.lcdui.Command okCommand = new javax.microedition.lcdui.Command("", 4, 1);
    private javax.microedition.lcdui.Command backCommand = new javax.microedition.lcdui.Command("", 7, 1);

    private static int savedSpinCount;
    private static int savedQuality;
    private static int savedSfxLevel;
    private static int savedMusicLevel;

    public SettingsScreen() {
    }

    public static void cinitclone() {
        savedSpinCount = 0;
        savedQuality = 0;
        savedSfxLevel = 0;
        savedMusicLevel = 0;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }

    private int mode = 2;

    @Override
    public final void show() {
        switch (mode) {
            case 0:
                settingsForm = new Form("");
                settingsForm
                    .append(spinCountField = new TextField("", String.valueOf(savedSpinCount), 200, TextField.NUMERIC));
                settingsForm
                    .append(qualityField = new TextField("", String.valueOf(savedQuality), 200, TextField.NUMERIC));
                settingsForm
                    .append(sfxField = new TextField("", String.valueOf(savedSfxLevel), 200, TextField.NUMERIC));
                settingsForm
                    .append(musicField = new TextField("", String.valueOf(savedMusicLevel), 200, TextField.NUMERIC));
                settingsForm
                    .append(new StringItem(SettingsStore.isNumeric(SettingsStore.base64Decode("")), null));
                settingsForm.addCommand(okCommand);
                settingsForm.addCommand(backCommand);
                settingsForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.midlet).setCurrent(settingsForm);
                break;
            case 1:
            default:
                break;
            case 2:
                settingsForm = new Form("");
                settingsForm
                    .append(
                        spinCountField = new TextField(
                            "S\u1ed1 l\u1ea7n quay",
                            String.valueOf(GameSettings.counter),
                            200,
                            TextField.NUMERIC
                        )
                    );
                settingsForm
                    .append(
                        qualityField = new TextField(
                            "Qu\u1ea3ng ngh\u1ec9",
                            String.valueOf(GameSettings.delayMs),
                            200,
                            TextField.NUMERIC
                        )
                    );
                optionGroup = new ChoiceGroup("", 2);
                optionGroup.append("", null);
                optionGroup.append("", null);
                settingsForm.append(optionGroup);
                optionGroup.setSelectedIndex(0, GameSettings.enabled);
                optionGroup.setSelectedIndex(1, GameSettings.specialEnabled);
                settingsForm.addCommand(okCommand);
                settingsForm.addCommand(backCommand);
                settingsForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.midlet).setCurrent(settingsForm);
                break;
        }
    }

    @Override
    public final void commandAction(Command cmd, Displayable disp) {
        if (cmd == backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainMenu);
            Notifier.showMessage("");
        } else {
            switch (mode) {
                case 0:
                    SettingsStore.sendSequence(
                        savedSpinCount = Integer.parseInt(spinCountField.getString()),
                        savedQuality = Integer.parseInt(qualityField.getString()),
                        savedSfxLevel = Integer.parseInt(sfxField.getString()),
                        savedMusicLevel = Integer.parseInt(musicField.getString())
                    );
                    Notifier.showMessage("");
                    Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainMenu);
                    break;
                case 1:
                default:
                    break;
                case 2:
                    try {
                        GameSettings.counter = Integer.parseInt(spinCountField.getString());
                    } catch (NumberFormatException e) {
                    }
                    try {
                        GameSettings.delayMs = Long.parseLong(qualityField.getString());
                    } catch (NumberFormatException e) {
                    }
                    GameSettings.enabled = optionGroup.isSelected(0);
                    GameSettings.specialEnabled = optionGroup.isSelected(1);
                    Notifier.showMessage("");
                    Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainMenu);
                    break;
            }
        }
    }

    public static void clears() {
        savedSpinCount = 0;
        savedQuality = 0;
        savedSfxLevel = 0;
        savedMusicLevel = 0;
    }

}
