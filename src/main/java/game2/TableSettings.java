/*
 * Keeps a room, table, password and mode setting in static fields and edits them through an LCDUI
 * form. handleAction dispatches by code: 0 toggles GameState2.menuOpen and starts a thread that
 * calls GameLoop.autoSell every 100 ms while the flag stays true, 1 builds the form from the
 * stored values, and 2 and 3 switch GameState2.raceActive on or off. commandAction copies input
 * back on save and returns to GameCore.mainScreen on either command. The constructor creates the
 * commands that the form uses.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/**
 * handleAction wraps this object in a new Thread each time instead of starting this Thread, so the
 * poll loop can be started again and again.
 */
public final class TableSettings extends Thread implements CommandListener {
  
    /**
     * State is static and shared by every instance.
     */
    private static Form settingsForm;
    private static TextField roomField, tableField, passwordField;
    private static Command saveCommand, cancelCommand;
    private static String roomName, tableName, password;
    private static ChoiceGroup modeGroup;
    /**
     * 1 selects the first choice and 2 the second; it is 0 only after clears().
     */
    private static int mode;

    static {
        // Runs cinitclone so the defaults exist before any form is built.
        Static.regClass(136);
        cinitclone();
    }

    // Đặt lại giá trị mặc định
    public static void cinitclone() {
        // Kept as strings because they seed NUMERIC text fields of at most 3 characters.
        roomName = "36";
        tableName = "10";
        password = "";
        mode = 1;
    }


    // === Hàm khởi tạo ===
    public TableSettings() {
      // commandAction identifies commands by reference, so these exact objects must be the ones
      // added to the form.
      saveCommand   = new Command("Lưu", Command.OK, 1);
      cancelCommand = new Command("Hủy", Command.EXIT, 1);
    }
    
    public final void handleAction(int n) {
		switch (n) {
		case 0:
			// If this flips the flag to false, the new thread's loop exits at once.
			GameState2.menuOpen = !GameState2.menuOpen;
			new Thread(this).start();
			return;
		case 1: {
			settingsForm = new Form("Cài đặt");
			// Rebuilt on each call, so the fields show the last saved values, not unsaved edits.
			modeGroup = new ChoiceGroup("• Chế độ:", Choice.EXCLUSIVE,
					new String[] { "Tìm bàn tự do",  "Cài bàn sẵn" },
					new Image[2]);
			settingsForm.append(modeGroup);
			settingsForm.append(roomField = new TextField("Phòng:",
					TableSettings.roomName, 3, TextField.NUMERIC));
			settingsForm.append(tableField = new TextField("Bàn:",
					TableSettings.tableName, 3, TextField.NUMERIC));
			// Constraint 0 is TextField.ANY, which allows free text up to 500 characters.
			settingsForm.append(passwordField = new TextField(
					"Mật khẩu (có thể để trống):", TableSettings.password, 500, 0));
			settingsForm.addCommand( TableSettings.saveCommand);
			settingsForm.addCommand( TableSettings.cancelCommand);
			settingsForm.setCommandListener(this);

			// A mode other than 1 or 2, such as 0 after clears(), selects nothing here.
			if ( TableSettings.mode == 1)
				modeGroup.setSelectedIndex(0, true);
			if ( TableSettings.mode == 2)
				modeGroup.setSelectedIndex(1, true);

			Display.getDisplay(GameMidlet.midlet).setCurrent(
					settingsForm);
			return;
		}
		case 2:
 			// Enables racing and unpauses the game loop.
 			GameState2.raceActive = true;
			GameLoop.paused = false;
			return;
		case 3:
 			GameState2.raceActive = false; // dừng hẳn
			Controller.getInstance().dispatch(3, 0, 0);
			return;
		}
	}

  

    public final void run() {
        // The flag is checked only at the top of each pass, so one more autoSell can run after it
        // is cleared.
        while (GameState2.menuOpen) {
            GameLoop.autoSell();
            GameState2.sleepQuietly(100L);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Values are copied only when save comes from the settings form itself.
        if (command==saveCommand&&displayable== TableSettings.settingsForm) {
            // Lưu
            roomName =  TableSettings.roomField.getString();
            tableName =  TableSettings.tableField.getString();
            password =  TableSettings.passwordField.getString();

            // With an EXCLUSIVE group at most one index is selected, so at most one of these
            // assignments applies.
            if ( TableSettings.modeGroup.isSelected(0))
                 TableSettings.mode = 1;
            if ( TableSettings.modeGroup.isSelected(1))
                 TableSettings.mode = 2;
        }

        if (command== TableSettings.cancelCommand) {
            // Quay lại
           Display.getDisplay(GameMidlet.midlet)
            					.setCurrent(GameCore.mainScreen);
        }

        // Unlike the copy above, this does not check the displayable; it returns to the main
        // screen and confirms the save.
        if (command== TableSettings.saveCommand) {
            // Quay lại
        	Display.getDisplay( GameMidlet.midlet)
			.setCurrent(GameCore.mainScreen);

        	GameState2.showMessage( "Đã lưu cài đặt !");
        }
    }




 

    /** Tách chuỗi bằng phân tách {@code separator} */
    public static String[] split(String string, String separator) {
        // A trailing separator is added so the last piece is captured: "a,b" with "," becomes
        // "a,b," and gives {"a","b"}, "a,,b" gives {"a","","b"}, and an input that already ends in
        // the separator gets no empty last element.
        Vector items = new Vector<String>();
        if (!string.endsWith(separator)) {
            string = string + separator;
        }
        int currentPos = 0;
        int sepIdx = string.indexOf(separator);
        while (sepIdx != -1) {
            items.addElement(string.substring(currentPos, sepIdx));
            // Skips the whole separator, so separators longer than one character also work.
            currentPos = sepIdx + separator.length();
            sepIdx = string.indexOf(separator, currentPos);
        }
        String[] strings = new String[items.size()];
        items.copyInto(strings);
        return strings;
    }




	/**
	 * Drops every static reference and zeroes mode; cinitclone restores the defaults and
	 * constructing a new instance recreates the commands.
	 */
	public static void clears() {
		settingsForm = null;
		roomField = null;
		tableField = null;
		passwordField = null;

		saveCommand = null;
		cancelCommand = null;
		roomName = null;
		tableName = null;
		password = null;
		modeGroup = null;
		mode = 0;
	}
 
}
