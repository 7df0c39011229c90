/*
 * Keeps room, table, password and mode settings in static fields and edits them through a form.
 * handleAction toggles a loop in run that calls AutoSellManager.runAutoSell with a 100 ms sleep
 * while petsEnabled holds. It can also set or clear the auto flag, or open the form prefilled from
 * the saved values. commandAction writes the form back on save and returns to the main screen.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import l.main.GameMidlet;

import lib.Display;
import lib.Form;

public final class SetupMenu extends Thread implements CommandListener{
	public SetupMenu(){
		saveCommand = new Command("Lưu", 4, 1);
		cancelCommand = new Command("Hủy", 7, 1);
	}
	public void handleAction(int action){
		switch (action){
		case 0:
			GameState2.petsEnabled = !GameState2.petsEnabled;
			// Every toggle starts a thread on run; if the flag was just cleared the loop ends at
			// once, and an older loop stops at its next check.
			new Thread(this).start();
			break;
		case 2:
			GameState2.autoEnabled = true;
			AutoSellManager.autoSellOn = false;
			break;
		case 3:
			GameState2.autoEnabled = false;
			GameController.getInstance().sendTriple(3, 0, 0);
			break;
		case 1:
			setupForm = new Form("Cài đặt");
			setupForm.append(modeGroup = new ChoiceGroup("• Chế độ:", 1, new String[] {"Tìm bàn tự do", "Cài bàn sẵn" }, new Image[2]));
			// Room and table take up to three characters under the NUMERIC constraint; the
			// password field allows 500 characters of any text.
			setupForm.append(roomField = new TextField("Phòng:", savedRoom, 3, 2));
			setupForm.append(tableField = new TextField("Bàn:", savedTable, 3, 2));
			setupForm.append(passwordField = new TextField("Mật khẩu (có thể để trống):", savedPassword, 500, 0));
			setupForm.addCommand(saveCommand);
			setupForm.addCommand(cancelCommand);
			setupForm.setCommandListener(this);
			if (mode == 1)
				modeGroup.setSelectedIndex(0, true);
			if (mode == 2)
				modeGroup.setSelectedIndex(1, true);
			Display.getDisplay(GameMidlet.midlet).setCurrent(setupForm);
			break;
		}
	}
	public void run(){
		while (GameState2.petsEnabled){
			AutoSellManager.runAutoSell();
			GameState2.sleepFor(100L);
		}
	}

	public void commandAction(Command cmd, Displayable s){
		// Only a save from this form updates the saved values; mode becomes 1 for the first choice
		// and 2 for the second.
		if (cmd == saveCommand && s == setupForm){
			savedRoom = roomField.getString();
			savedTable = tableField.getString();
			savedPassword = passwordField.getString();
			if (modeGroup.isSelected(0))
				mode = 1;
			if (modeGroup.isSelected(1))
				mode = 2;
		}
		if (cmd == cancelCommand){
			Display.getDisplay(GameMidlet.midlet).setCurrent(l.main.GameMain.mainScreen);
		}
		if (cmd == saveCommand){
			Display.getDisplay(GameMidlet.midlet).setCurrent(l.main.GameMain.mainScreen);
			GameState2.showMessage("Đã lưu cài đặt !");
		}
	}
	// Splits text on the separator; a missing trailing separator is appended first
	public static String[] split(String text, String separator){
		// For example, text "a,,b" with "," becomes "a,,b,", giving "a", "" and "b"; empty pieces
		// are kept, and empty text yields one empty string.
		Vector parts = new Vector();
		if (!text.endsWith(separator))
			text = new StringBuffer(String.valueOf(text)).append(separator).toString();
			int start = 0;
			for (int index = text.indexOf(separator); index != -1; index = text.indexOf(separator, start)){
				parts.addElement(text.substring(start, index));
				start = index + separator.length();
			}
			String[] result = new String[parts.size()];
			parts.copyInto(result);
			return result;
}
	private static Form setupForm;
	private static TextField roomField;
	private static TextField tableField;
	private static TextField passwordField;
	private static Command saveCommand;
	private static Command cancelCommand;
	private static String savedRoom;
	private static String savedTable;
	private static String savedPassword;
	private static ChoiceGroup modeGroup;
	/**
	 * 1 preselects the first choice and 2 the second when the form opens; 0, as left by clears,
	 * preselects neither.
	 */
	private static int mode;
	// Resets the saved settings to their defaults
	public static void cinitclone()  {savedRoom = "36";savedTable = "10";savedPassword = "";mode = 1;}
	public static void clears(){setupForm = null;roomField = null;tableField = null;passwordField = null;saveCommand = null;cancelCommand = null;savedRoom = null;savedTable = null;savedPassword = null;modeGroup = null;mode = 0;}
	static{Static.regClass(136);cinitclone();}
}
