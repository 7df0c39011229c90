/*
 * A settings form edits two numeric limits, an auto-exit time in minutes and two checkbox options.
 * run3 fills the fields from the current static values in MenuAction, StatsTracker and
 * exitMinutes, then shows the form. On save, commandAction checks the values, writes them back to
 * those statics, arms or clears AutoExit.exitTime, and stores the two limits as decimal text in
 * records 1 and 2 of a record store before returning to the main canvas. A failed check or storage
 * error shows an alert instead. Any other command returns to the main canvas without saving.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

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
    private final Form form = new Form("Auto Diamond");
    private final TextField amountField;
    private final TextField maxField;
    private final TextField exitMinutesField;
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Display display;
    /**
     * Kept static so the last entered value is shown the next time the form opens; cinitclone and
     * clears set it back to 0.
     */
    private static int exitMinutes;

    static {
        Static.regClass(124);
        cinitclone();
    }

    public AutoDiamondForm() {
        AutoDiamondForm form = this;
        // TextField constraint 2 is MIDP's NUMERIC, with a limit of five characters for each limit
        // field and three for the minutes field.
        this.amountField = new TextField(FarmStrings.diamondStrings[7], null, 5, 2);
        this.maxField = new TextField(FarmStrings.diamondStrings[11], null, 5, 2);
        this.exitMinutesField = new TextField("Tự thoát game (phút):", null, 3, 2);
        // ChoiceGroup type 2 is MULTIPLE, so the two options are independent check boxes.
        this.optionsGroup = new ChoiceGroup("Tùy chọn:", 2);
        // Command types 4 and 2 are MIDP's OK and BACK.
        this.saveCommand = new Command("Lưu", 4, 1);
        this.backCommand = new Command("Quay lại", 2, 2);
        this.display = Display.getDisplay(GameMidlet.midlet);
        form.optionsGroup.append("Tự bỏ NHB", null);
        form.optionsGroup.append("Tự bỏ KCX", null);
        form.form.append(form.amountField);
        form.form.append(form.maxField);
        form.form.append(form.exitMinutesField);
        form.form.append(form.optionsGroup);
        form.form.addCommand(form.saveCommand);
        form.form.addCommand(form.backCommand);
        form.form.setCommandListener(form);
    }

    public final void run3() {
        this.amountField.setString(Integer.toString(MenuAction.saveLimit));
        this.maxField.setString(Integer.toString(MenuAction.maxLevel));
        this.exitMinutesField.setString(Integer.toString(exitMinutes));
        // The check boxes mirror StatsTracker.seen[0] and seen[1], and saving writes them back.
        this.optionsGroup.setSelectedIndex(0, StatsTracker.seen[0]);
        this.optionsGroup.setSelectedIndex(1, StatsTracker.seen[1]);
        this.display.setCurrent(this.form);
    }

    private void showAlert(String title, String message, AlertType type) {
        Alert alert = new Alert(title, message, null, type);
        alert.setTimeout(-2);
        this.display.setCurrent(alert);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == this.form && command == this.saveCommand) {
            String amountText = this.amountField.getString().trim();
            String maxText = this.maxField.getString().trim();
            String exitText = this.exitMinutesField.getString().trim();
            // Only the two limits are checked for being empty. An empty minutes field reaches
            // parseInt and fails there, and any of the three fields failing to parse shows the
            // same alert.
            if (amountText.length() != 0 && maxText.length() != 0) {
                try {
                    int amount = Integer.parseInt(amountText);
                    int max = Integer.parseInt(maxText);
                    // exitMinutes is assigned before the range checks, so a value entered
                    // alongside an out-of-range limit is still kept.
                    exitMinutes = Integer.parseInt(exitText);
                    // Accepted ranges are 0 to 20000 for the first limit and 0 to 30000 for the
                    // second.
                    if (amount >= 0 && amount <= 20000) {
                        if (max >= 0 && max <= 30000) {
                            MenuAction.saveLimit = amount;
                            MenuAction.maxLevel = max;
                            if (exitMinutes > 0) {
                                // For example, 15 minutes adds 15*60*1000 = 900000 ms; the
                                // three-digit field caps this at 999 minutes, or 59940000 ms,
                                // which fits in an int.
                                AutoExit.exitTime = System.currentTimeMillis() + exitMinutes * 60 * 1000;
                            } else {
                                // Zero or a negative value turns the timer off and stores 0 as the
                                // value shown next time.
                                exitMinutes = 0;
                                AutoExit.exitTime = 0L;
                            }

                            StatsTracker.seen[0] = this.optionsGroup.isSelected(0);
                            StatsTracker.seen[1] = this.optionsGroup.isSelected(1);
                            RecordStore store;
                            // records 1 and 2 hold the two limits
                            if ((store = lib.RecordStore.hpenRecordStore(FarmStrings.diamondStrings[13], true)).getNumRecords() <= 0) {
                                store.addRecord(new byte[1], 0, 1);
                                store.addRecord(new byte[1], 0, 1);
                            }

                            // Limits are stored as decimal text, so 150 becomes the three bytes of
                            // "150".
                            byte[] amountBytes = String.valueOf(amount).getBytes();
                            byte[] maxBytes = String.valueOf(max).getBytes();
                            store.setRecord(1, amountBytes, 0, amountBytes.length);
                            store.setRecord(2, maxBytes, 0, maxBytes.length);
                            store.closeRecordStore();
                        } else {
                            this.showAlert("Lỗi!", FarmStrings.diamondStrings[12], AlertType.ERROR);
                            return;
                        }
                    } else {
                        this.showAlert("Lỗi!", FarmStrings.diamondStrings[10], AlertType.ERROR);
                        return;
                    }
                } catch (NumberFormatException e) {
                    this.showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
                    return;
                } catch (RecordStoreException e) {
                    this.showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
                    return;
                }

                // Only a complete save reaches this point; every failure returns early and leaves
                // the alert showing.
                this.display.setCurrent(GameCore.mainCanvas);
                return;
            } else {
                this.showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
                return;
            }
        } else {
            this.display.setCurrent(GameCore.mainCanvas);
        }
    }

    public static void cinitclone() {
        exitMinutes = 0;
    }

    public static void clears() {
        exitMinutes = 0;
    }
}
