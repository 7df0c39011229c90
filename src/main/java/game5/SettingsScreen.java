package game5;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class SettingsScreen implements CommandListener, Action {

    private Form form;
    private TextField firstField;
    private TextField secondField;
    private TextField thirdField;
    private ChoiceGroup optionGroup;
    private TextField fourthField;

    private Command okCommand = new Command("", Command.OK, 1);
    private Command backCommand = new Command("", Command.EXIT, 1);

    private static int firstValue;
    private static int secondValue;
    private static int thirdValue;
    private static int fourthValue;

    public static void cinitclone() {
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
    }

    // Selects which form run5 builds; only 0 and 2 are handled
    private int mode = 2;

    public final void run5() {
        switch (mode) {
            case 0: {
                form = new Form("");
                form.append(firstField = new TextField("", String.valueOf(firstValue), 200, TextField.NUMERIC));
                form.append(secondField = new TextField("", String.valueOf(secondValue), 200, TextField.NUMERIC));
                form.append(thirdField = new TextField("", String.valueOf(thirdValue), 200, TextField.NUMERIC));
                form.append(fourthField = new TextField("", String.valueOf(fourthValue), 200, TextField.NUMERIC));
                form.append(new StringItem(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")), null));
                form.addCommand(okCommand);
                form.addCommand(backCommand);
                form.setCommandListener(this);
                Display.getDisplay(GameMidlet.midlet).setCurrent(form);
                return;
            }

            case 2: {
                form = new Form("");
                form.append(firstField = new TextField("S\u1ed1 l\u1ea7n quay", String.valueOf(AppState.counter), 200, TextField.NUMERIC));
                secondField = new TextField("Qu\u1ea3ng ngh\u1ec9", String.valueOf(AppState.delayMs), 200, TextField.NUMERIC);
                form.append(secondField);
                optionGroup = new ChoiceGroup("", 2);
                optionGroup.append("", null);
                optionGroup.append("", null);
                form.append(optionGroup);
                optionGroup.setSelectedIndex(0, AppState.enabled);
                optionGroup.setSelectedIndex(1, AppState.specialEnabled);
                form.addCommand(okCommand);
                form.addCommand(backCommand);
                form.setCommandListener(this);
                Display.getDisplay(GameMidlet.midlet).setCurrent(form);
                break;
            }
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
            PetAutoRunner.notifyMessage("");
            return;
        }

        switch (mode) {
            case 0: {
                firstValue = Integer.parseInt(firstField.getString());
                secondValue = Integer.parseInt(secondField.getString());
                thirdValue = Integer.parseInt(thirdField.getString());
                fourthValue = Integer.parseInt(fourthField.getString());
                WatchdogThread.sendTones(firstValue, secondValue, thirdValue, fourthValue);
                PetAutoRunner.notifyMessage("");
                Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
                return;
            }

            case 2: {
                try {
                    int counter = Integer.parseInt(firstField.getString());
                    long delay = Long.parseLong(secondField.getString());
                    AppState.counter = counter;
                    AppState.delayMs = delay;
                } catch (NumberFormatException e) {
                    // keep the previous values when a field is empty or not a number
                }
                AppState.enabled = optionGroup.isSelected(0);
                AppState.specialEnabled = optionGroup.isSelected(1);
                PetAutoRunner.notifyMessage("");
                Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
                return;
            }
        }
    }

    public static void clears() {
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }
}
