/*
 * Settings screen for the smart-farm automation: a minutes interval and two checkboxes, one for
 * automatic account switching and one for daily check-in. run3 copies the current AutoSettings
 * values into the widgets and shows the form. commandAction handles the result: on save it
 * validates the interval, stores it as text, writes both flags to AutoSettings and saves them,
 * shows a confirmation and starts a new AutoStarter. Any other command returns to
 * GameCore.mainScreen without saving.
 */
package game2;

import h.main.GameCore;
import h.main.GameMidlet;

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

public final class SettingsForm implements CommandListener, Task {
    private final Form form;
    private final TextField timeField;
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Alert alert;
    private Display display;

    public SettingsForm() {
        this.form = new Form("Cài đặt smart farm");
        // Constraint 2 is TextField.NUMERIC, and the maximum size of 3 limits entry to three
        // characters.
        this.timeField = new TextField("Thời gian về farm (phút):", null, 3, 2);
        // Type 2 is Choice.MULTIPLE, so the two options are independent checkboxes.
        this.optionsGroup = new ChoiceGroup("Chức năng nâng cao:", 2);
        final StringItem stringItem = new StringItem("HD chức năng chuyển nick:", "\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ.\n- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!");
        final StringItem stringItem2 = new StringItem("Báo danh hàng ngày:", "\n- Chức năng tự động báo danh có thể bị lỗi trong các dịp Event. Chú ý khi sử dụng!");
        // Types 4 and 2 are Command.OK and Command.BACK, and the priorities order the save command
        // first.
        this.saveCommand = new Command("Lưu", 4, 1);
        this.backCommand = new Command("Quay lại", 2, 2);
        this.display = Display.getDisplay(GameMidlet.midlet);
        this.optionsGroup.append("Tự chuyển nick", null);
        this.optionsGroup.append("Báo danh hàng ngày", null);
        this.form.append(this.timeField);
        this.form.append(this.optionsGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }
    
    public final void run3() {
        this.timeField.setString(Integer.toString(AutoSettings.intervalMinutes));
        // Indices 0 and 1 follow the append order in the constructor, automatic switching first
        // and daily check-in second.
        this.optionsGroup.setSelectedIndex(0, AutoSettings.autoTransfer);
        this.optionsGroup.setSelectedIndex(1, AutoSettings.dailyRegister);
        this.display.setCurrent(this.form);
    }
    
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        if (displayable == this.form && command == this.saveCommand) {
            final String trim;
            // Error alerts use timeout -2, which is Alert.FOREVER, so they stay until dismissed
            // and then return to the form, which keeps its input.
            if ((trim = this.timeField.getString().trim()).equals("")) {
                (this.alert = new Alert("Lỗi!", "Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!", null, AlertType.ERROR)).setTimeout(-2);
                this.display.setCurrent(this.alert);
                return;
            }
            int intervalMinutes;
            try {
                intervalMinutes = Integer.parseInt(trim);
                // Parsing comes first, so invalid text is never stored. The value is saved under
                // "smartauto" as the re-formatted number, so "007" is stored as "7".
                GameUtil.saveString("smartauto", Integer.toString(intervalMinutes));
            }
            catch (NumberFormatException ex) {
                (this.alert = new Alert("Lỗi!", "Thời gian nhập vào không hợp lệ!", null, AlertType.ERROR)).setTimeout(-2);
                this.display.setCurrent(this.alert);
                return;
            }
            // The flags are written only after the interval has passed validation, so an error
            // leaves AutoSettings unchanged.
            AutoSettings.autoTransfer = this.optionsGroup.isSelected(0);
            AutoSettings.dailyRegister = this.optionsGroup.isSelected(1);
            AutoSettings.save();
            this.display.setCurrent(GameCore.mainScreen);
            GameCore.showMessage("Lưu cài đặt thành công!");
            new AutoStarter().run3();
        } else {
            this.display.setCurrent(GameCore.mainScreen);
        }
    }
}
