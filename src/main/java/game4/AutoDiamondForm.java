/*
 * A settings screen for the automatic diamond feature. run4 copies the shared static settings into
 * the form's fields and shows it. commandAction checks the Save command's input and writes it back
 * to SettingsAction, QuitTimer and MessageTracker. It also stores the diamond limit and the
 * cooldown in a record store, then returns to GameCore.mainScreen. Any other command returns to
 * the main screen without changing anything.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class AutoDiamondForm implements CommandListener, Action {

    private final Form form;
    private final TextField diamondLimitField;
    private final TextField secondLimitField;
    private final TextField quitMinutesField;
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Display display;
    /**
     * Minutes until the game auto-quits; 0 means off. It is kept here because neither
     * SettingsAction nor QuitTimer holds it, and run4 shows it again the next time the form opens.
     */
    private static int quitMinutes;

    static {
        Static.regClass(124);
        cinitclone();
    }

    /**
     * Khởi tạo lại các biến tĩnh
     */
    public static void cinitclone() {
        AutoDiamondForm.quitMinutes = 0;
    }

    public AutoDiamondForm() {
        this.form = new Form("Auto Diamond");
        // Constraint 2 is TextField.NUMERIC, so the user can enter only an integer, optionally
        // negative, of up to 5 characters; the quit field below allows 3 characters.
        this.diamondLimitField = new TextField(Messages.diamondStrings[7], null, 5, 2);
        this.secondLimitField = new TextField(Messages.diamondStrings[11], null, 5, 2);
        this.quitMinutesField = new TextField("Tự thoát game (phút):", null, 3, 2);
        // Type 2 is Choice.MULTIPLE, so the two options are independent checkboxes that map
        // one-to-one onto MessageTracker.optionFlags[0] and [1].
        this.optionsGroup = new ChoiceGroup("Tùy chọn:", 2);
        this.saveCommand = new Command("Lưu", 4, 1);
        this.backCommand = new Command("Quay lại", 2, 2);
        this.display = lib.Display.getDisplay(GameMidlet.midlet);
        this.optionsGroup.append("Tự bỏ NHB", null);
        this.optionsGroup.append("Tự bỏ KCX", null);
        this.form.append(this.diamondLimitField);
        this.form.append(this.secondLimitField);
        this.form.append(this.quitMinutesField);
        this.form.append(this.optionsGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }

    /**
     * The form is built once and reused, so fields are refreshed from the live static values each
     * time it opens, discarding any unsaved edits from a previous visit.
     */
    public final void run4() {
        this.diamondLimitField.setString(Integer.toString(SettingsAction.limit));
        this.secondLimitField.setString(Integer.toString(SettingsAction.cooldown));
        this.quitMinutesField.setString(Integer.toString(AutoDiamondForm.quitMinutes));
        this.optionsGroup.setSelectedIndex(0, MessageTracker.optionFlags[0]);
        this.optionsGroup.setSelectedIndex(1, MessageTracker.optionFlags[1]);
        this.display.setCurrent(this.form);
    }

    private void showAlert(final String s, final String s2, final AlertType alertType) {
        final Alert alert;
        (alert = new Alert(s, s2, null, alertType)).setTimeout(-2);
        this.display.setCurrent(alert);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (displayable == this.form && command == this.saveCommand) {
            final String trim;
            // Only the limit and cooldown fields are checked for emptiness; an empty quit-minutes
            // field reaches parseInt and is reported by the NumberFormatException handler instead.
            if ((trim = this.diamondLimitField.getString().trim()).length() == 0 || this.secondLimitField.getString().trim().length() == 0) {
                this.showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
                return;
            }
            try {
                final int int1 = Integer.parseInt(trim);
                final int cooldown = Integer.parseInt(this.secondLimitField.getString().trim());
                // All three fields are parsed before any shared setting changes, so a non-numeric
                // entry in any of them leaves SettingsAction untouched.
                AutoDiamondForm.quitMinutes = Integer.parseInt(this.quitMinutesField.getString().trim());
                if (int1 < 0 || int1 > 20000) {
                    this.showAlert("Lỗi!", Messages.diamondStrings[10], AlertType.ERROR);
                    return;
                }
                if (cooldown < 0 || cooldown > 30000) {
                    this.showAlert("Lỗi!", Messages.diamondStrings[12], AlertType.ERROR);
                    return;
                }
                SettingsAction.limit = int1;
                SettingsAction.cooldown = cooldown;
                // With at most 3 digits the product cannot overflow int: 999 minutes is 59,940,000
                // ms. For example, 30 minutes sets the deadline 1,800,000 ms from now. A zero or
                // negative entry is normalized to 0 and clears the deadline.
                if (AutoDiamondForm.quitMinutes > 0) {
                    QuitTimer.deadline = System.currentTimeMillis() + AutoDiamondForm.quitMinutes * 60 * 1000;
                } else {
                    AutoDiamondForm.quitMinutes = 0;
                    QuitTimer.deadline = 0L;
                }
                MessageTracker.optionFlags[0] = this.optionsGroup.isSelected(0);
                MessageTracker.optionFlags[1] = this.optionsGroup.isSelected(1);

                final RecordStore jpenRecordStore;
                // A new store has no records, so two one-byte placeholders are added first; their
                // IDs become 1 and 2, which the setRecord calls below overwrite.
                if ((jpenRecordStore = lib.RecordStore.jpenRecordStore(Messages.diamondStrings[13], true)).getNumRecords() <= 0) {
                    jpenRecordStore.addRecord(new byte[1], 0, 1);
                    jpenRecordStore.addRecord(new byte[1], 0, 1);
                }
                // Values are stored as decimal text, the limit in record 1 and the cooldown in
                // record 2; the quit time and option flags are not written here.
                final byte[] bytes = String.valueOf(int1).getBytes();
                final byte[] bytes2 = String.valueOf(cooldown).getBytes();
                jpenRecordStore.setRecord(1, bytes, 0, bytes.length);
                jpenRecordStore.setRecord(2, bytes2, 0, bytes2.length);
                jpenRecordStore.closeRecordStore();
            } catch (NumberFormatException ex) {
                this.showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
                return;
            } catch (RecordStoreException ex2) {
                this.showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
                return;
            }
            this.display.setCurrent(GameCore.mainScreen);
            return;
        }
        this.display.setCurrent(GameCore.mainScreen);
    }

    /**
     * Đặt lại các biến tĩnh
     */
    public static void clears() {
        AutoDiamondForm.quitMinutes = 0;
    }
}
