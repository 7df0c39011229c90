/*
 * Builds a settings form for two numeric limits, an auto-exit time in minutes and two on/off
 * options. show() fills the fields from the current static values and displays the form. The save
 * command checks the input, updates SettingsAction, ExitTimer and MessageTracker, and writes both
 * limits to a record store before it returns to the main form. The back command, or any command
 * from another screen, just returns to the main form.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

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
  private final TextField profitField;
  private final TextField timeoutField;
  private final TextField exitMinutesField;
  private final ChoiceGroup optionsGroup;
  private final Command saveCommand;
  private final Command backCommand;
  private Display display;
  /**
   * Static, so the value outlives form instances and is shown again on the next show(); the static
   * initializer and clears() both reset it to 0.
   */
  private static int exitMinutes;

  public AutoDiamondForm() {
    AutoDiamondForm autoDiamondForm = this;
    form = new Form("Auto Diamond");
    // MIDP constraint 2 is TextField.NUMERIC, so only an integer of at most five characters can be
    // typed.
    profitField = new TextField(UiStrings.diamondTexts[7], null, 5, 2);
    timeoutField = new TextField(UiStrings.diamondTexts[11], null, 5, 2);
    exitMinutesField = new TextField("Tự thoát game (phút):", null, 3, 2);
    // MIDP type 2 is ChoiceGroup.MULTIPLE, so both options can be checked independently; index 0
    // maps to MessageTracker.enabled[0] and index 1 to enabled[1].
    optionsGroup = new ChoiceGroup("Tùy chọn:", 2);
    // MIDP command type 4 is OK and type 2 is BACK.
    saveCommand = new Command("Lưu", 4, 1);
    backCommand = new Command("Quay lại", 2, 2);
    display = Display.getDisplay(GameMidlet.midlet);
    autoDiamondForm.optionsGroup.append("Tự bỏ NHB", null);
    autoDiamondForm.optionsGroup.append("Tự bỏ KCX", null);
    autoDiamondForm.form.append(autoDiamondForm.profitField);
    autoDiamondForm.form.append(autoDiamondForm.timeoutField);
    autoDiamondForm.form.append(autoDiamondForm.exitMinutesField);
    autoDiamondForm.form.append(autoDiamondForm.optionsGroup);
    autoDiamondForm.form.addCommand(autoDiamondForm.saveCommand);
    autoDiamondForm.form.addCommand(autoDiamondForm.backCommand);
    autoDiamondForm.form.setCommandListener(autoDiamondForm);
  }


  public final void show() {
    profitField.setString(Integer.toString(SettingsAction.stockLimit));
    timeoutField.setString(Integer.toString(SettingsAction.maxLimit));
    exitMinutesField.setString(Integer.toString(exitMinutes));
    optionsGroup.setSelectedIndex(0, MessageTracker.enabled[0]);
    optionsGroup.setSelectedIndex(1, MessageTracker.enabled[1]);
    display.setCurrent(form);
  }


  private void showAlert(String str, String str2, AlertType alertType) {
    Alert alert = new Alert(str, str2, null, alertType);
    alert.setTimeout(-2);
    display.setCurrent(alert);
  }


  public final void commandAction(Command command, Displayable displayable) {
    if (displayable == form && command == saveCommand) {
      String trim = profitField.getString().trim();
      String trim2 = timeoutField.getString().trim();
      String trim3 = exitMinutesField.getString().trim();
      // Only the two limit fields are checked for emptiness; an empty exit-minutes field reaches
      // parseInt and ends in the NumberFormatException branch, which shows the time error text.
      if (trim.length() == 0 || trim2.length() == 0) {
        showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
        return;
      }
      try {
        int parseInt = Integer.parseInt(trim);
        int parseInt2 = Integer.parseInt(trim2);
        // exitMinutes is assigned before the range checks, so it keeps the new number even when a
        // limit is then rejected.
        exitMinutes = Integer.parseInt(trim3);
        // Accepted ranges are 0 to 20000 for the first limit and 0 to 30000 for the second; for
        // example, 25000 in the first field is rejected with diamondTexts[10].
        if (parseInt < 0 || parseInt > 20000) {
          showAlert("Lỗi!", UiStrings.diamondTexts[10], AlertType.ERROR);
          return;
        } else if (parseInt2 < 0 || parseInt2 > 30000) {
          showAlert("Lỗi!", UiStrings.diamondTexts[12], AlertType.ERROR);
          return;
        } else {
          SettingsAction.stockLimit = parseInt;
          SettingsAction.maxLimit = parseInt2;
          if (exitMinutes > 0) {
            // Example: 30 minutes adds 30*60*1000 = 1,800,000 ms to the current time. The product
            // is computed as an int, and the three-digit field caps it at 999*60000 = 59,940,000.
            ExitTimer.deadline = System.currentTimeMillis() + ((long) (exitMinutes * 60 * 1000));
          } else {
            // Zero or negative minutes turn the timer off: the count is normalized to 0 and the
            // deadline set to 0.
            exitMinutes = 0;
            ExitTimer.deadline = 0;
          }
          MessageTracker.enabled[0] = optionsGroup.isSelected(0);
          MessageTracker.enabled[1] = optionsGroup.isSelected(1);
          RecordStore recordStore = lib.RecordStore.ipenRecordStore(UiStrings.diamondTexts[13], true);
          // two records: 1 holds the first limit, 2 the second
          if (recordStore.getNumRecords() <= 0) {
            // A new store is empty, so two one-byte placeholder records are added to make record
            // ids 1 and 2 exist for the setRecord calls below.
            recordStore.addRecord(new byte[1], 0, 1);
            recordStore.addRecord(new byte[1], 0, 1);
          }
          // Limits are stored as decimal text bytes; for example, 1500 becomes the four bytes of
          // "1500".
          byte[] bytes = String.valueOf(parseInt).getBytes();
          byte[] bytes2 = String.valueOf(parseInt2).getBytes();
          recordStore.setRecord(1, bytes, 0, bytes.length);
          recordStore.setRecord(2, bytes2, 0, bytes2.length);
          recordStore.closeRecordStore();
          display.setCurrent(Game.mainForm);
          return;
        }
      } catch (NumberFormatException e) {
        showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
        return;
      } catch (RecordStoreException e2) {
        showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
        return;
      }
    }
    // Reached for the back command, or for any command from another displayable.
    display.setCurrent(Game.mainForm);
  }

  static {
    Static.regClass(124);
    cinitclone();
  }

  public static void cinitclone() {
    exitMinutes = 0;
  }

  public static void clears() {
    exitMinutes = 0;
  }
}
