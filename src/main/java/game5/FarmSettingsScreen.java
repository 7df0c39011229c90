/*
 * Builds a settings form with a numeric minutes field and two checkboxes, and fills it from
 * FarmSettings each time run5 shows it. On save it validates the minutes and stores them under the
 * key smartauto. It then writes the two flags through FarmSettings.save, returns to the main
 * screen and starts a new FarmTask. The form, its commands and the Display are built once in the
 * constructor and reused on every run5 call, so commandAction always compares against these same
 * objects.
 */
package game5;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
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

public final class FarmSettingsScreen
        implements CommandListener,
        Action {
    private final Form form = new Form("C\u00e0i \u0111\u1eb7t smart farm");
    /**
     * Constraint 2 is TextField.NUMERIC and the size limit is 3, so the field holds at most three
     * characters of integer input.
     */
    private final TextField timeField = new TextField("Th\u1eddi gian v\u1ec1 farm (ph\u00fat):", null, 3, 2);
    /**
     * Type 2 is Choice.MULTIPLE, so both options can be ticked independently; index 0 maps to
     * autoTransfer and index 1 to autoReport in run5 and commandAction.
     */
    private final ChoiceGroup optionsGroup = new ChoiceGroup("Ch\u1ee9c n\u0103ng n\u00e2ng cao:", 2);
    private final Command saveCommand = new Command("L\u01b0u", Command.OK, 1);
    private final Command backCommand = new Command("Quay l\u1ea1i", Command.BACK, 2);
    /**
     * Replaced by a new Alert on every validation error; only the latest one is kept.
     */
    private Alert alert;
    private Display display;

    public FarmSettingsScreen() {
        FarmSettingsScreen farmSettingsScreen = this;
        FarmSettingsScreen farmSettingsScreen2 = this;
        new StringItem("HD ch\u1ee9c n\u0103ng chuy\u1ec3n nick:", "\n- B\u1ea1n c\u1ea7n v\u00e0o menu \"Chuy\u1ec3n NV\" th\u00eam t\u1ea5t c\u1ea3 c\u00e1c nick c\u1ea7n ch\u0103m s\u00f3c v\u00e0 danh s\u00e1ch. Nick dc th\u00eam cu\u1ed1i c\u00f9ng s\u1ebd l\u00e0 nick \u0111\u01b0\u1ee3c treo trong th\u1eddi gian ch\u1edd.\n- L\u01b0u \u00fd: H\u00e3y ki\u1ec3m tra v\u00e0 ch\u1eafc ch\u1eafn t\u1ea5t c\u1ea3 nick \u0111\u1ec1u nh\u1eadp \u0111\u00fang TK v\u00e0 MK. N\u1ebfu kh\u00f4ng khi auto ch\u1ea1y t\u1edbi nick n\u00e0y s\u1ebd b\u1ecb k\u1eb9t v\u00ec kh\u00f4ng th\u1ec3 \u0111\u0103ng nh\u1eadp dc!");
        new StringItem("B\u00e1o danh h\u00e0ng ng\u00e0y:", "\n- Ch\u1ee9c n\u0103ng t\u1ef1 \u0111\u1ed9ng b\u00e1o danh c\u00f3 th\u1ec3 b\u1ecb l\u1ed7i trong c\u00e1c d\u1ecbp Event. Ch\u00fa \u00fd khi s\u1eed d\u1ee5ng!");
        // The Display comes from the running MIDlet, so GameMidlet.midlet must be set before this
        // screen is constructed.
        farmSettingsScreen2.display = Display.getDisplay(GameMidlet.midlet);
        farmSettingsScreen2.optionsGroup.append("T\u1ef1 chuy\u1ec3n nick", null);
        farmSettingsScreen2.optionsGroup.append("B\u00e1o danh h\u00e0ng ng\u00e0y", null);
        farmSettingsScreen2.form.append(farmSettingsScreen2.timeField);
        farmSettingsScreen2.form.append(farmSettingsScreen2.optionsGroup);
        farmSettingsScreen2.form.addCommand(farmSettingsScreen2.saveCommand);
        farmSettingsScreen2.form.addCommand(farmSettingsScreen2.backCommand);
        farmSettingsScreen2.form.setCommandListener(farmSettingsScreen);
    }

    /**
     * Refreshes the widgets from FarmSettings before showing the form, so edits left behind by
     * Back are discarded on the next call; for example timeMinutes 15 is shown as 15.
     */
    public final void run5() {
        this.timeField.setString(Integer.toString(FarmSettings.timeMinutes));
        this.optionsGroup.setSelectedIndex(0, FarmSettings.autoTransfer);
        this.optionsGroup.setSelectedIndex(1, FarmSettings.autoReport);
        this.display.setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only Save on this form stores anything; any other command, including Back, falls through
        // to the last line and returns to the main screen unchanged.
        if (displayable == this.form && command == this.saveCommand) {
            int n;
            String string;
            if ((string = this.timeField.getString().trim()).equals("")) {
                this.alert = new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng th\u1eddi gian gi\u1eefa m\u1ed7i l\u1ea7n v\u1ec1 farm ch\u0103m s\u00f3c!", null, AlertType.ERROR);
                // -2 is Alert.FOREVER, so the alert stays until dismissed, after which the display
                // goes back to the form that was current.
                this.alert.setTimeout(-2);
                this.display.setCurrent(this.alert);
                return;
            }
            try {
                // Parsing and re-formatting stores the normalised number, so input 005 is saved as
                // 5; text that parseInt rejects, such as a lone minus sign, goes to the catch and
                // nothing is saved.
                n = Integer.parseInt(string);
                GameUtils.saveString("smartauto", Integer.toString(n));
            } catch (NumberFormatException numberFormatException) {
                this.alert = new Alert("L\u1ed7i!", "Th\u1eddi gian nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!", null, AlertType.ERROR);
                this.alert.setTimeout(-2);
                this.display.setCurrent(this.alert);
                return;
            }
            // Reached only after the minutes were stored, so a rejected time leaves both flags
            // unchanged.
            FarmSettings.autoTransfer = this.optionsGroup.isSelected(0);
            FarmSettings.autoReport = this.optionsGroup.isSelected(1);
            FarmSettings.save();
            this.display.setCurrent(GameEngine.mainScreen);
            GameEngine.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!");
            // A fresh FarmTask is created and run after every successful save, after the main
            // screen has been made current.
            new FarmTask().run5();
            return;
        }
        this.display.setCurrent(GameEngine.mainScreen);
    }
}
