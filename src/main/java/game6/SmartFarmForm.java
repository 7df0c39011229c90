/*
 * Settings screen for the smart farm feature, with a numeric minutes field of up to three
 * characters and a two-option multiple-choice group. run6 loads current values from FarmSettings
 * into the controls and shows the form, whose commands come back to commandAction. On save, the
 * minutes entry is validated and written to the record named smartauto, and both options go to
 * FarmSettings, which is saved. The display then returns to the game screen and a new
 * SmartFarmTask starts.
 */
package game6;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public final class SmartFarmForm implements CommandListener, Job {
    private final Form form = new Form("Cài đặt smart farm");
    private final TextField minutesField = new TextField("Thời gian về farm (phút):", null, 3, TextField.NUMERIC);
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Alert alert;
    private Display display;

    public SmartFarmForm() {
        StringItem transferInfo = new StringItem("HD chức năng chuyển nick:",
                "\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ.\n" +
                        "- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!");
        StringItem signupInfo = new StringItem("Báo danh hàng ngày:",
                "\n- Chức năng tự động báo danh có thể bị lỗi trong các dịp Event. Chú ý khi sử dụng!");

        // Index 0 maps to FarmSettings.autoTransfer and index 1 to dailySignup; run6 and
        // commandAction rely on this order.
        optionsGroup = new ChoiceGroup("Chức năng nâng cao:", ChoiceGroup.MULTIPLE);
        optionsGroup.append("Tự chuyển nick", null);
        optionsGroup.append("Báo danh hàng ngày", null);

        saveCommand = new Command("Lưu", Command.OK, 1);
        backCommand = new Command("Quay lại", Command.BACK, 2);

        display = Display.getDisplay(GameMidlet.midlet);

        form.append(minutesField);
        form.append(optionsGroup);

        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    /**
     * Repopulates the controls on every call, so edits abandoned with Back are gone the next time
     * the form is shown.
     */
    public final void run6() {
        minutesField.setString(Integer.toString(FarmSettings.minutes));
        optionsGroup.setSelectedIndex(0, FarmSettings.autoTransfer);
        optionsGroup.setSelectedIndex(1, FarmSettings.dailySignup);
        display.setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == form && command == saveCommand) {
            String timeStr = minutesField.getString().trim();
            // A blank entry gets its own message before parsing is tried.
            if (timeStr.equals("")) {
                alert = new Alert("Lỗi!", "Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!", null, AlertType.ERROR);
                // -2 equals MIDP's Alert.FOREVER value, so the alert stays up until dismissed.
                alert.setTimeout(-2);
                display.setCurrent(alert);
                return;
            }

            int minutes;
            try {
                // Entries the numeric field allows but parseInt rejects, such as a lone minus
                // sign, go to the catch below, and no settings are saved.
                minutes = Integer.parseInt(timeStr);
                GameUtil.saveText("smartauto", Integer.toString(minutes));
            } catch (NumberFormatException e) {
                alert = new Alert("Lỗi!", "Thời gian nhập vào không hợp lệ!", null, AlertType.ERROR);
                alert.setTimeout(-2);
                display.setCurrent(alert);
                return;
            }

            FarmSettings.autoTransfer = optionsGroup.isSelected(0);
            FarmSettings.dailySignup = optionsGroup.isSelected(1);
            FarmSettings.save();

            display.setCurrent(GameMain.gameScreen);
            GameMain.showMessage("Lưu cài đặt thành công!");
            // Each successful save starts a new task.
            new SmartFarmTask().start();
        } else {
            // Any other command, Back included, returns to the game screen without saving.
            display.setCurrent(GameMain.gameScreen);
        }
    }
}
