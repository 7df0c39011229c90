/*
 * Shows a form for editing the minimum and maximum diamond values, an auto-quit time in minutes
 * and two checkboxes. run2 fills the form from the current static settings each time it is shown.
 * On save, the input is checked and written back to SettingsAction, QuitTimer and ThrottleTimer.
 * The minimum and maximum are also stored as decimal text in records 1 and 2 of a record store.
 * Any other command, and any save that succeeds, returns to MainMenu.mainScreen.
 */
package game;

import game.main.GameMidlet;
import game.main.MainMenu;

import javax.microedition.lcdui.Choice;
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

public final class AutoDiamondScreen implements CommandListener, Action {

	private final Form form = new Form("Auto Diamond");
	private final TextField minDiamondField = new TextField(Messages.diamondMenuLabels[7], null, 5, TextField.NUMERIC);
	private final TextField maxDiamondField = new TextField(Messages.diamondMenuLabels[11], null, 5, TextField.NUMERIC);
	private final TextField timeoutField = new TextField("Tự thoát game (phút):", null, 3, TextField.NUMERIC);
	private final ChoiceGroup optionGroup = new ChoiceGroup("Tùy chọn:", Choice.MULTIPLE);
	private final Command saveCommand = new Command("Lưu", 4, 1);
	private final Command backCommand = new Command("Quay lại", Command.BACK, 2);

	private Display display;
	/**
	 * Shared by all instances, and reset to 0 at class init and by clears. A value of 0 means no
	 * automatic quit.
	 */
	private static int timeoutMinutes;

    static {
        Static.regClass(124);
        cinitclone();
    }

	public AutoDiamondScreen() {
		display = Display.getDisplay(GameMidlet.display);
		optionGroup.append("Tự bỏ NHB", null);
		optionGroup.append("Tự bỏ KCX", null);

		form.append(minDiamondField);
		form.append(maxDiamondField);
		form.append(timeoutField);
		form.append(optionGroup);
		form.addCommand(saveCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
	}

	public final void run2() {
		// Reading the statics here means the form always shows the last saved values, including
		// values changed elsewhere.
		minDiamondField.setString(Integer.toString(SettingsAction.shortDelay));
		maxDiamondField.setString(Integer.toString(SettingsAction.longDelay));
		timeoutField.setString(Integer.toString(timeoutMinutes));
		optionGroup.setSelectedIndex(0, ThrottleTimer.enabled[0]);
		optionGroup.setSelectedIndex(1, ThrottleTimer.enabled[1]);
		display.setCurrent(form);
	}

	private void showAlert(String title, String text, AlertType type) {
		Alert alert = new Alert(title, text, null, type);
		alert.setTimeout(-2);
		display.setCurrent(alert);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (displayable == form && command == saveCommand) {
			String minText = minDiamondField.getString().trim();
			String maxText = maxDiamondField.getString().trim();
			String timeoutText = timeoutField.getString().trim();

			// Only the minimum and maximum are checked for empty text. An empty timeout makes
			// parseInt throw, which leads to the "must be an integer" alert.
			if (minText.length() == 0 || maxText.length() == 0) {
				showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
				return;
			}

			try {
				int minDiamond = Integer.parseInt(minText);
				int maxDiamond = Integer.parseInt(maxText);
				// timeoutMinutes is assigned before the range checks. A later range error returns
				// with the new minutes already stored but QuitTimer.deadline unchanged.
				timeoutMinutes = Integer.parseInt(timeoutText);

				// The minimum must be in 0..20000 and the maximum in 0..30000. The two values are
				// never compared with each other.
				if (minDiamond < 0 || minDiamond > 20000) {
					showAlert("Lỗi!", Messages.diamondMenuLabels[10], AlertType.ERROR);
					return;
				}
				if (maxDiamond < 0 || maxDiamond > 30000) {
					showAlert("Lỗi!", Messages.diamondMenuLabels[12], AlertType.ERROR);
					return;
				}

				SettingsAction.shortDelay = minDiamond;
				SettingsAction.longDelay = maxDiamond;

				if (timeoutMinutes > 0) {
                    // The deadline is now plus minutes times 60000 ms, so 5 minutes sets it 300000
                    // ms ahead. A zero or negative entry is stored as 0 and clears the deadline.
                    QuitTimer.deadline = System.currentTimeMillis() + timeoutMinutes * 60 * 1000;
				} else {
					timeoutMinutes = 0;
					QuitTimer.deadline = 0;
				}

				// The checkbox states go straight into ThrottleTimer.enabled, in the same order
				// that run2 reads them.
				ThrottleTimer.enabled[0] = optionGroup.isSelected(0);
				ThrottleTimer.enabled[1] = optionGroup.isSelected(1);

				RecordStore store = lib.RecordStore.gpenRecordStore(Messages.diamondMenuLabels[13], true);
				// A new, empty store gets two one-byte placeholder records so that setRecord on
				// ids 1 and 2 has records to replace.
				if (store.getNumRecords() <= 0) {
					store.addRecord(new byte[1], 0, 1);
					store.addRecord(new byte[1], 0, 1);
				}

				// Values are saved as decimal text in the default encoding, so 1500 is stored as
				// the bytes of "1500".
				byte[] minBytes = String.valueOf(minDiamond).getBytes();
				byte[] maxBytes = String.valueOf(maxDiamond).getBytes();
				store.setRecord(1, minBytes, 0, minBytes.length);
				store.setRecord(2, maxBytes, 0, maxBytes.length);
				store.closeRecordStore();
			} catch (NumberFormatException e) {
				showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
				return;
			} catch (RecordStoreException e) {
				showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
				return;
			}

			// Reached only after a successful save, because every error path returns while the
			// alert is showing.
			display.setCurrent(MainMenu.mainScreen);
		} else {
			display.setCurrent(MainMenu.mainScreen);
		}
	}

    public static void cinitclone() {
        timeoutMinutes = 0;
    }

    /**
     * Like cinitclone, this sets the timeout to 0 (no auto-quit).
     */
    public static void clears() {
        timeoutMinutes = 0;
    }
}
