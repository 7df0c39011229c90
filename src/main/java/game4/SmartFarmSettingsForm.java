/*
 * Settings screen for smart-farm mode, made of an interval field and a two-item multiple-choice
 * group. run4 fills the widgets from FarmSettings and shows the form, and commandAction handles
 * the result. On save the interval is validated and stored under the "smartauto" key. The checkbox
 * states are then copied into FarmSettings and saved, the main screen returns with a message, and
 * a new FarmTask is started. Any other command just returns to the main screen.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class SmartFarmSettingsForm implements CommandListener, Task {
    private final Form form;
    /**
     * Holds at most three characters; constraint 2 is TextField.NUMERIC, so only digits and a
     * minus sign can be entered.
     */
    private final TextField intervalField;
    /**
     * Type 2 is Choice.MULTIPLE, so both options can be ticked independently; index 0 maps to
     * autoTransfer and index 1 to dailyRegister.
     */
    private final ChoiceGroup featureChoices;
    private final Command saveCommand;
    private final Command backCommand;
    private Alert alert;
    private Display display;

    public SmartFarmSettingsForm() {
        Form form = new Form("C\u00e0i \u0111\u1eb7t smart farm");
        this.form = form;
        TextField textField = new TextField("Th\u1eddi gian v\u1ec1 farm (ph\u00fat):", null, 3, 2);
        this.intervalField = textField;
        ChoiceGroup choiceGroup = new ChoiceGroup("Ch\u1ee9c n\u0103ng n\u00e2ng cao:", 2);
        this.featureChoices = choiceGroup;
        new StringItem("HD ch\u1ee9c n\u0103ng chuy\u1ec3n nick:",
                "\n- B\u1ea1n c\u1ea7n v\u00e0o menu \"Chuy\u1ec3n NV\" th\u00eam t\u1ea5t c\u1ea3 c\u00e1c nick c\u1ea7n ch\u0103m s\u00f3c v\u00e0 danh s\u00e1ch. Nick dc th\u00eam cu\u1ed1i c\u00f9ng s\u1ebd l\u00e0 nick \u0111\u01b0\u1ee3c treo trong th\u1eddi gian ch\u1edd.\n- L\u01b0u \u00fd: H\u00e3y ki\u1ec3m tra v\u00e0 ch\u1eafc ch\u1eafn t\u1ea5t c\u1ea3 nick \u0111\u1ec1u nh\u1eadp \u0111\u00fang TK v\u00e0 MK. N\u1ebfu kh\u00f4ng khi auto ch\u1ea1y t\u1edbi nick n\u00e0y s\u1ebd b\u1ecb k\u1eb9t v\u00ec kh\u00f4ng th\u1ec3 \u0111\u0103ng nh\u1eadp dc!");
        new StringItem("B\u00e1o danh h\u00e0ng ng\u00e0y:",
                "\n- Ch\u1ee9c n\u0103ng t\u1ef1 \u0111\u1ed9ng b\u00e1o danh c\u00f3 th\u1ec3 b\u1ecb l\u1ed7i trong c\u00e1c d\u1ecbp Event. Ch\u00fa \u00fd khi s\u1eed d\u1ee5ng!");
        // Command type 4 is Command.OK and type 2 is Command.BACK.
        this.saveCommand = new Command("L\u01b0u", 4, 1);
        this.backCommand = new Command("Quay l\u1ea1i", 2, 2);
        this.display = Display.getDisplay(GameMidlet.midlet);
        this.featureChoices.append("T\u1ef1 chuy\u1ec3n nick", null);
        this.featureChoices.append("B\u00e1o danh h\u00e0ng ng\u00e0y", null);
        this.form.append(this.intervalField);
        this.form.append(this.featureChoices);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }

    /**
     * Reloads the stored values on every call, so edits abandoned with Back are not kept.
     */
    public final void run4() {
        this.intervalField.setString(Integer.toString(FarmSettings.intervalMinutes));
        this.featureChoices.setSelectedIndex(0, FarmSettings.autoTransfer);
        this.featureChoices.setSelectedIndex(1, FarmSettings.dailyRegister);
        this.display.setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Any command other than Save on this form, Back included, returns to the main screen
        // without saving.
        if (displayable != this.form || command != this.saveCommand) {
            this.display.setCurrent(GameCore.mainScreen);
            return;
        }
        String str = this.intervalField.getString().trim();
        // Input that is empty after trimming shows an alert and keeps the form open.
        if (str.equals("")) {
            showError("L\u1ed7i!",
                    "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng th\u1eddi gian gi\u1eefa m\u1ed7i l\u1ea7n v\u1ec1 farm ch\u0103m s\u00f3c!");
        } else {
            try {
                // Parsing and then re-printing normalises the text, so "007" is stored as "7".
                // Non-numeric text goes to the catch block and nothing is saved.
                GameUtil.saveString("smartauto", Integer.toString(Integer.parseInt(str)));
            } catch (NumberFormatException e) {
                showError("L\u1ed7i!", "Th\u1eddi gian nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!");
                return;
            }
            FarmSettings.autoTransfer = this.featureChoices.isSelected(0);
            FarmSettings.dailyRegister = this.featureChoices.isSelected(1);
            FarmSettings.save();
            this.display.setCurrent(GameCore.mainScreen);
            GameCore.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!");
            // Starts only after the settings are saved, so the new task sees the updated flags.
            FarmTask task = new FarmTask();
            task.run4();
        }
    }

    private void showError(String str, String str2) {
        // The error alert replaces the form on screen.
        this.alert = new Alert(str, str2, null, AlertType.ERROR);
        this.alert.setTimeout(-2);
        this.display.setCurrent(this.alert);
    }
}
