/*
 * Runs the auto-diamond settings form on the MIDP display. run5 fills the fields from
 * GameSettings, the static quit time and GameTimer.flags, then shows the form. commandAction
 * checks the input when the save command is used. A max score of 0..20000 and a capacity of
 * 0..30000 go to GameSettings and to records 1 and 2 of a record store, a positive quit time arms
 * QuitTimer, and the two checkboxes go to GameTimer.flags. Any other command returns to
 * GameEngine.mainScreen, and an error shows an alert instead.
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
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class AutoDiamondForm implements CommandListener, Action {
   private final Form form = new Form("Auto Diamond");
   /**
    * Constraint 2 is TextField.NUMERIC, which still accepts a minus sign, so commandAction checks
    * the range itself.
    */
   private final TextField maxScoreField = new TextField(Messages.diamondTexts[7], null, 5, 2);
   private final TextField capacityField = new TextField(Messages.diamondTexts[11], null, 5, 2);
   /**
    * Three digits allow at most 999 minutes; 999 * 60 * 1000 = 59,940,000 ms, which still fits in
    * an int before the cast to long.
    */
   private final TextField quitTimeField = new TextField("Tự thoát game (phút):", null, 3, 2);
   /**
    * Type 2 is Choice.MULTIPLE, so each option is a separate checkbox read by index 0 or 1.
    */
   private final ChoiceGroup optionGroup = new ChoiceGroup("Tùy chọn:", 2);
   private final Command cmd = new Command("Lưu", Command.OK, 1);
   private final Command exit = new Command("Quay lại", Command.BACK, 2);
   private Display display;
   /**
    * Static, so the entered minutes outlive the form object and are shown again by run5;
    * cinitclone and clears reset it to 0.
    */
   private static int time;

   static {
      Static.regClass(124);
      cinitclone();
   }

   public AutoDiamondForm() {
      this.display = Display.getDisplay(GameMidlet.midlet);
      this.optionGroup.append("Tự bỏ NHB", null);
      this.optionGroup.append("Tự bỏ KCX", null);
      this.form.append(this.maxScoreField);
      this.form.append(this.capacityField);
      this.form.append(this.quitTimeField);
      this.form.append(this.optionGroup);
      this.form.addCommand(this.cmd);
      this.form.addCommand(this.exit);
      this.form.setCommandListener(this);
   }

   /**
    * Reloads every field on each call, so text typed but not saved does not come back when the
    * form is reopened.
    */
   public final void run5() {
      this.maxScoreField.setString(Integer.toString(GameSettings.maxScore));
      this.capacityField.setString(Integer.toString(GameSettings.capacity));
      this.quitTimeField.setString(Integer.toString(time));
      this.optionGroup.setSelectedIndex(0, GameTimer.flags[0]);
      this.optionGroup.setSelectedIndex(1, GameTimer.flags[1]);
      this.display.setCurrent(this.form);
   }

   private void showAlert(String title, String text, AlertType type) {
      Alert alert;
      (alert = new Alert(title, text, null, type)).setTimeout(-2);
      this.display.setCurrent(alert);
   }

   public final void commandAction(Command command, Displayable displayable) {
      // Only the save command on this form is checked; the back command or any other source
      // returns to the main screen without saving.
      if(displayable == this.form && command == this.cmd) {
         String maxScoreText = this.maxScoreField.getString().trim();
         String capacityText = this.capacityField.getString().trim();
         String quitTimeText = this.quitTimeField.getString().trim();
         // An empty quit-time field is not rejected here: parseInt("") throws
         // NumberFormatException, which lands in the integer-time alert, as does non-numeric max
         // score or capacity text.
         if(maxScoreText.length() != 0 && capacityText.length() != 0) {
            try {
               int capacity;
               int maxScore = Integer.parseInt(maxScoreText);
               capacity = Integer.parseInt(capacityText);
               time = Integer.parseInt(quitTimeText);
               if(maxScore >= 0 && maxScore <= 20000) {
                  if(capacity >= 0 && capacity <= 30000) {
                     GameSettings.maxScore = maxScore;
                     GameSettings.capacity = capacity;
                     if(time > 0) {
                        // For example, 5 minutes gives quitAt = now + 300,000 ms before the timer
                        // is armed.
                        QuitTimer.quitAt = System.currentTimeMillis() + (long)(time * 60 * 1000);
                        QuitTimer.arm();
                     } else {
                        // Zero or negative input disables the timer, and a negative value is
                        // stored as 0 so the form shows 0 next time.
                        time = 0;
                        QuitTimer.quitAt = 0L;
                     }

                     GameTimer.flags[0] = this.optionGroup.isSelected(0);
                     GameTimer.flags[1] = this.optionGroup.isSelected(1);
                     RecordStore store;
                     // RMS record IDs start at 1, and setRecord on a missing ID throws. A new
                     // store therefore gets two one-byte placeholders so that records 1 and 2
                     // exist.
                     if((store = lib.RecordStore.kpenRecordStore(Messages.diamondTexts[13], true)).getNumRecords() <= 0) {
                        store.addRecord(new byte[1], 0, 1);
                        store.addRecord(new byte[1], 0, 1);
                     }

                     // Values are stored as decimal text; for example, 1500 is saved as the four
                     // bytes of "1500".
                     byte[] maxScoreBytes = String.valueOf(maxScore).getBytes();
                     byte[] capacityBytes = String.valueOf(capacity).getBytes();
                     store.setRecord(1, maxScoreBytes, 0, maxScoreBytes.length);
                     store.setRecord(2, capacityBytes, 0, capacityBytes.length);
                     store.closeRecordStore();
                  } else {
                     this.showAlert("Lỗi!", Messages.diamondTexts[12], AlertType.ERROR);
                     return;
                  }
               } else {
                  this.showAlert("Lỗi!", Messages.diamondTexts[10], AlertType.ERROR);
                  return;
               }
            } catch (NumberFormatException e) {
               this.showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
               return;
            } catch (RecordStoreException e) {
               this.showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
               return;
            }

            // The main screen is shown only on the path where the save fully succeeded; every
            // error path returns earlier with the alert showing.
            this.display.setCurrent(GameEngine.mainScreen);
            return;
         } else {
            this.showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
         }
      } else {
         this.display.setCurrent(GameEngine.mainScreen);
      }
   }

   public static void cinitclone() {
      time = 0;
   }

   public static void clears() {
      time = 0;
   }
}
