/*
 * Presents a settings form with two numeric limits, an auto-exit delay in minutes and two
 * independent check options. run6 loads the current values from shared statics and shows the form.
 * On save, commandAction validates the input and writes the limits back to SettingsMenuAction. It
 * then schedules AutoExit.exitAt, copies the check states into MessageMonitor.sentFlags and stores
 * both limits as decimal text in records 1 and 2 of a record store. Any other command returns to
 * GameMain.mainScreen. exitMinutes is static, so the delay outlives each form instance until
 * initStatics or resetStatics sets it back to 0.
 */
package game6;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class AutoDiamondForm implements CommandListener, Action {
    public AutoDiamondForm() {
        form = new Form("Auto Diamond");
        // Constraint 2 is TextField.NUMERIC, and input is capped at 5 characters.
        diamondField = new TextField(StringTable.diamondTexts[7], null, 5, 2);
        secondLimitField = new TextField(StringTable.diamondTexts[11], null, 5, 2);
        // The 3-character cap limits the delay to 999 minutes, which keeps the millisecond product
        // in commandAction well inside int range (999 * 60000 = 59,940,000).
        autoExitField = new TextField("T\u1ef1 tho\u00e1t game (ph\u00fat):", null, 3, 2);
        // Choice type 2 is MULTIPLE, so each option toggles on its own; index 0 maps to
        // sentFlags[0] and index 1 to sentFlags[1].
        optionGroup = new ChoiceGroup("T\u00f9y ch\u1ecdn:", 2);
        saveCommand = new Command("L\u01b0u", 4, 1);
        backCommand = new Command("Quay l\u1ea1i", 2, 2);
        display = Display.getDisplay(GameMidlet.midlet);
        optionGroup.append("T\u1ef1 b\u1ecf NHB", null);
        optionGroup.append("T\u1ef1 b\u1ecf KCX", null);
        form.append(diamondField);
        form.append(secondLimitField);
        form.append(autoExitField);
        form.append(optionGroup);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    /**
     * Fields are refilled from shared state every time the form is shown, so edits left with the
     * back command do not carry over to the next visit.
     */
    public final void run6() {
        diamondField.setString(Integer.toString(SettingsMenuAction.maxSlots));
        secondLimitField.setString(Integer.toString(SettingsMenuAction.maxTotal));
        autoExitField.setString(Integer.toString(exitMinutes));
        optionGroup.setSelectedIndex(0, MessageMonitor.sentFlags[0]);
        optionGroup.setSelectedIndex(1, MessageMonitor.sentFlags[1]);
        display.setCurrent(form);
    }

    private void showAlert(String s, String s1, AlertType alerttype) {
        Alert alert = new Alert(s, s1, null, alerttype);
        alert.setTimeout(-2);
        display.setCurrent(alert);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The back command, or any event not coming from this form's save command, leaves without
        // changing anything.
        if (displayable != form || command != saveCommand) {
            display.setCurrent(GameMain.mainScreen);
            return;
        }
        String s = diamondField.getString().trim();
        String s1 = secondLimitField.getString().trim();
        String s2 = autoExitField.getString().trim();
        // Only the two limits are checked for blanks. A blank or non-numeric value in any of the
        // three fields instead reaches the NumberFormatException handler, which shows the
        // integer-time message.
        if (s.length() == 0 || s1.length() == 0) {
            showAlert("L\u1ed7i!", "Kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng!", AlertType.ERROR);
            return;
        }
        try {
            int i = Integer.parseInt(s);
            int j = Integer.parseInt(s1);
            exitMinutes = Integer.parseInt(s2);
            // Accepted range is 0 to 20000 inclusive; the second limit below allows 0 to 30000.
            if (i < 0 || i > 20000) {
                showAlert("L\u1ed7i!", StringTable.diamondTexts[10], AlertType.ERROR);
                return;
            }
            if (j < 0 || j > 30000) {
                showAlert("L\u1ed7i!", StringTable.diamondTexts[12], AlertType.ERROR);
                return;
            }
            SettingsMenuAction.maxSlots = i;
            SettingsMenuAction.maxTotal = j;
            // A positive delay becomes an absolute deadline, e.g. 5 minutes gives now + 300000 ms.
            // Zero or a negative value turns auto-exit off and is stored as 0.
            if (exitMinutes > 0)
                AutoExit.exitAt = System.currentTimeMillis() + exitMinutes * 60 * 1000;
            else
            if (exitMinutes <= 0) {
                exitMinutes = 0;
                AutoExit.exitAt = 0L;
            }
            MessageMonitor.sentFlags[0] = optionGroup.isSelected(0);
            MessageMonitor.sentFlags[1] = optionGroup.isSelected(1);
            RecordStore recordstore = lib.RecordStore.lpenRecordStore(StringTable.diamondTexts[13], true);
            // On an empty store, two one-byte placeholder records are added so that record IDs 1
            // and 2 exist for setRecord. RMS assigns IDs from 1 in order of addition.
            if (recordstore.getNumRecords() <= 0) {
                recordstore.addRecord(new byte[1], 0, 1);
                recordstore.addRecord(new byte[1], 0, 1);
            }
            // Limits are saved as decimal text in the default encoding, e.g. 1500 becomes the four
            // bytes of "1500".
            byte[] abyte0 = String.valueOf(i).getBytes();
            byte[] abyte1 = String.valueOf(j).getBytes();
            recordstore.setRecord(1, abyte0, 0, abyte0.length);
            recordstore.setRecord(2, abyte1, 0, abyte1.length);
            recordstore.closeRecordStore();
        } catch (NumberFormatException e) {
            showAlert("L\u1ed7i!", "Th\u1eddi gian ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!", AlertType.ERROR);
            return;
        } catch (RecordStoreException recordstoreexception) {
            showAlert("L\u1ed7i!", "Kh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u c\u00e0i \u0111\u1eb7t!", AlertType.ERROR);
            return;
        }
        // Reached only after a fully successful save; every error path returns and leaves the
        // alert on screen.
        display.setCurrent(GameMain.mainScreen);
    }

    public static void initStatics() {
        exitMinutes = 0;
    }

    public static void resetStatics() {
        exitMinutes = 0;
    }

    private final Form form;
    private final TextField diamondField;
    private final TextField secondLimitField;
    private final TextField autoExitField;
    private final ChoiceGroup optionGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Display display;
    /**
     * Minutes of auto-exit delay shown in the form; 0 means off.
     */
    private static int exitMinutes;

    static {
        Static.regClass(124);
        initStatics();
    }
}
