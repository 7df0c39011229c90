package game6;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Display;
import lib.Form;

/**
 * Form for editing numeric settings; the mode selects which fields are shown.
 */
public final class SettingsScreen implements CommandListener, Action {

    private Form form;
    private TextField spinCountField;
    private TextField qualityField;
    private TextField soundField;
    private ChoiceGroup optionGroup;
    private TextField vibrateField;

    private Command saveCommand = new Command("", 4, 1);
    private Command backCommand = new Command("", 7, 1);

    // last values entered in mode 0, shown as defaults when that form opens again
    private static int savedSpinCount = 0;
    private static int savedQuality = 0;
    private static int savedSound = 0;
    private static int savedVibrate = 0;

    public static void cinitclone() {
        savedSpinCount = 0;
        savedQuality = 0;
        savedSound = 0;
        savedVibrate = 0;
    }

    private int mode = 2;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public void run6() {
        switch (mode) {
            case 0:
                form = new Form("");
                form.append(spinCountField = new TextField("", String.valueOf(savedSpinCount), 200, 2));
                form.append(qualityField = new TextField("", String.valueOf(savedQuality), 200, 2));
                form.append(soundField = new TextField("", String.valueOf(savedSound), 200, 2));
                form.append(vibrateField = new TextField("", String.valueOf(savedVibrate), 200, 2));
                form.append(new StringItem(PumpThread.isNumeric(PumpThread.decodeBase64("")), null));
                form.addCommand(saveCommand);
                form.addCommand(backCommand);
                form.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(form);
                return;

            case 2:
                form = new Form("");
                form.append(spinCountField = new TextField("Số lần quay", String.valueOf(GameSession.spinCount), 200, 2));
                form.append(qualityField = new TextField("Quảng nghỉ", String.valueOf(GameSession.restInterval), 200, 2));
                optionGroup = new ChoiceGroup("", 2);
                optionGroup.append("", null);
                optionGroup.append("", null);
                form.append(optionGroup);
                optionGroup.setSelectedIndex(0, GameSession.firstOptionEnabled);
                optionGroup.setSelectedIndex(1, GameSession.secondOptionEnabled);
                form.addCommand(saveCommand);
                form.addCommand(backCommand);
                form.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(form);
                return;
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.mainScreen);
            AutoPlayer.showStatus("");
            return;
        }
        switch (mode) {
            case 0:
                savedSpinCount = Integer.parseInt(spinCountField.getString());
                savedQuality = Integer.parseInt(qualityField.getString());
                savedSound = Integer.parseInt(soundField.getString());
                savedVibrate = Integer.parseInt(vibrateField.getString());
                PumpThread.applyValues(savedSpinCount, savedQuality, savedSound, savedVibrate);
                AutoPlayer.showStatus("");
                Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.mainScreen);
                return;

            case 2:
                int spins;
                long rest;
                try {
                    spins = Integer.parseInt(spinCountField.getString());
                    rest = Long.parseLong(qualityField.getString());
                } catch (NumberFormatException e) {
                    return;
                }
                GameSession.spinCount = spins;
                GameSession.restInterval = rest;
                GameSession.firstOptionEnabled = optionGroup.isSelected(0);
                GameSession.secondOptionEnabled = optionGroup.isSelected(1);
                AutoPlayer.showStatus("");
                Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.mainScreen);
                return;
        }
    }

    public static void clears() {
        savedSpinCount = 0;
        savedQuality = 0;
        savedSound = 0;
        savedVibrate = 0;
    }
}
