/*
 * Settings screen for the timed farm automation: show loads SmartSettings into a numeric duration
 * field and two checkboxes. commandAction validates and saves them, or returns to the game screen.
 * Checkbox indices 0 and 1 follow the append order in the constructor and must match the
 * isSelected and setSelectedIndex calls. A successful save persists the duration under the key
 * "smartauto" and writes the flags through SmartSettings.save. It then switches to the game screen
 * and starts a new AutoFarmTask.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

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

public final class SettingsForm implements CommandListener, Action {

	private final Form form = new Form("Cài đặt smart farm");

	/**
	 * Up to three digits, so the duration entered ranges from 0 to 999.
	 */
	private final TextField durationField = new TextField("Thời gian về farm (phút):", null, 3, TextField.NUMERIC);

	private final ChoiceGroup optionsGroup = new ChoiceGroup("Chức năng nâng cao:", ChoiceGroup.MULTIPLE);

	private final Command saveCommand = new Command("Lưu", Command.OK, 1);

	private final Command backCommand = new Command("Quay lại", Command.BACK, 2);

	private Alert alert;

	private Display display;
	
	public SettingsForm() {
		display = Display.getDisplay(GameMidlet.midlet);
		
		final StringItem itemTransferHint = new StringItem("HD chức năng chuyển nick:",
				"\n- Bạn cần vào menu \"Chuyển NV\" thêm tất cả các nick cần chăm sóc và danh sách. Nick dc thêm cuối cùng sẽ là nick được treo trong thời gian chờ." +
				"\n- Lưu ý: Hãy kiểm tra và chắc chắn tất cả nick đều nhập đúng TK và MK. Nếu không khi auto chạy tới nick này sẽ bị kẹt vì không thể đăng nhập dc!");
		final StringItem itemReportHint = new StringItem("Báo danh hàng ngày:",
				"\n- Chức năng tự động báo danh có thể bị lỗi trong các dịp Event. Chú ý khi sử dụng!");

		optionsGroup.append("Tự chuyển nick", null);
		optionsGroup.append("Báo danh hàng ngày", null);

		form.append(durationField);
		form.append(optionsGroup);

		form.addCommand(saveCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
	}

	public final void show() {
		// Refreshing from SmartSettings on each show discards edits left after a previous Back.
		durationField.setString(Integer.toString(SmartSettings.duration));
		optionsGroup.setSelectedIndex(0, SmartSettings.autoTransfer);
		optionsGroup.setSelectedIndex(1, SmartSettings.dailyReport);
		display.setCurrent(form);
	}

	public final void commandAction(Command c, Displayable d) {
		if (d == form) {
			if (c == saveCommand) {
				String text = durationField.getString().trim();
				// An empty field shows a blocking error alert and leaves every setting untouched.
				if (text.equals("")) {
					alert = new Alert("Lỗi!", "Bạn chưa nhập khoảng thời gian giữa mỗi lần về farm chăm sóc!", null, AlertType.ERROR);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
					return;
				}
				try {
					// The duration is stored and persisted here, before the checkbox flags; a
					// parse failure skips both.
					int duration = Integer.parseInt(text);
					SmartSettings.duration = duration;
					GameUtils.saveString("smartauto", Integer.toString(duration));
				}
				catch (NumberFormatException e) {
					alert = new Alert("Lỗi!", "Thời gian nhập vào không hợp lệ!", null, AlertType.ERROR);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
					return;
				}
				SmartSettings.autoTransfer = optionsGroup.isSelected(0);
				SmartSettings.dailyReport = optionsGroup.isSelected(1);
				SmartSettings.save();
				
				display.setCurrent(Game.gameScreen);
				Game.showMessage("Lưu cài đặt thành công!");
				new AutoFarmTask().start();
				return;
			}
		}
		// Back, or any command from another displayable, returns to the game screen without
		// saving.
		display.setCurrent(Game.gameScreen);
	}

}
