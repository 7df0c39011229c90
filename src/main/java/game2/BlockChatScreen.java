/*
 * Keeps the chat block list. When the class loads, it reads the semicolon-separated words from
 * record 1 of the "wvBlockChat" record store, using a built-in default if that read fails. It
 * splits them into blockedWords and fills blockedDomains. Each instance is a task whose mode
 * chooses what run3 does: 0 shows a menu of modes 1 and 2, 1 toggles AutoPetBot.filterEnabled, 2
 * shows the edit form and 3 opens screen 3. Saving the form stores the text and re-splits it, and
 * both form commands return to GameCore.mainScreen.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import lib.Form;

public final class BlockChatScreen implements CommandListener, Task {
	
	static {
		Static.regClass(3);
		// clears() nulls these statics, and calling initData again rebuilds them.
		initData();
	}
	
	public static void initData(){
		// Used only when loadBlockWords cannot read a stored record.
		String word = "dkm;fuck;loz";
		blockWords = loadBlockWords(word);
		blockedWords = splitString(blockWords, ";");
		// Each domain suffix is listed both with a '.' prefix and with a '*' prefix.
		blockedDomains = new String[] {
			".com", ".vn", ".us", ".tk", ".wap", ".ru",
			".com", ".biz", ".cn", ".in", ".net", ".org",
			".info", ".pro", ".mobi", ".wen", ".kmx", ".xtgem", ".hexat", ".h2m",
			"*com", "*vn", "*us", "*tk", "*wap", "*ru",
			"*com", "*biz", "*cn", "*in", "*net", "*org",
			"*info", "*pro", "*mobi", "*wen", "*kmx", "*xtgem", "*hexat", "*h2m",
			"h\u1ea1ck"
		};
	}
	/**
	 * Chooses the run3 action; -1 and unknown values do nothing.
	 */
	private int mode;
	private static String blockWords;
	public static String[] blockedWords;
	public static String[] blockedDomains;
	private Form form = new Form("Ch\u1eb7n tin nh\u1eafn");
	private TextField wordField;
	private Command saveCommand;
	private Command cancelCommand;

	public BlockChatScreen(int mode) {
		this.mode = mode;
		// Prefilled with the current list, at most 5000 characters, with constraint 0 (any input);
		// MIDP rejects initial text longer than the maximum.
		form.append(wordField = new TextField("C\u00e1c t\u1eeb c\u1ea7n ch\u1eb7n:", blockWords, 5000, 0));
		form.append("\u2022 H\u01b0\u1edbng d\u1eabn: M\u1ed7i t\u1eeb mu\u1ed1n ch\u1eb7n c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y(;). C\u00f3 th\u1ec3 vi\u1ebft t\u00ean ng\u01b0\u1eddi mu\u1ed1n ch\u1eb7n v\u00e0o, h\u1ec7 th\u1ed1ng s\u1ebd ch\u1eb7n t\u1ea5t c\u1ea3 tin m\u00e0 ng\u01b0\u1eddi \u0111\u00f3 g\u1eedi.");
		form.addCommand(saveCommand = new Command("L\u01b0u", Command.OK, 1));
		form.addCommand(cancelCommand = new Command("H\u1ee7y", Command.EXIT, 1));
		form.setCommandListener(this);
	}

	public final void run3() {
		switch (mode) {
			case -1:
			default:
				return;
			case 0:
				Vector items = new Vector();
				// The label shows the filter state at the time the menu is built; choosing it runs
				// a mode-1 instance that flips the flag.
				items.addElement(new MenuItem("Ch\u1eb7n: " + (AutoPetBot.filterEnabled? "b\u1eadt" : "t\u1eaft"), new BlockChatScreen(1)));
				items.addElement(new MenuItem("T\u1eeb c\u1ea5m chat", new BlockChatScreen(2)));
				ContextMenu.getInstance().show(items, 2);
				return;
			case 1:
				AutoPetBot.filterEnabled = !AutoPetBot.filterEnabled;
				return;
			case 2:
				// Each mode-2 instance builds its own form, so the field shows blockWords as it
				// was when that instance was created.
				Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
				return;
			case 3:
				ScreenManager.getInstance().open(3, 0, 0);
				return;
		}
	}

	public final void commandAction(Command command, Displayable d) {
		if (command == this.saveCommand) {
			// The in-memory list changes even if the write below fails, because the catch swallows
			// every storage error.
			blockWords = this.wordField.getString();
			try {
				RecordStore rs = lib.RecordStore.hpenRecordStore("wvBlockChat", true);
				int n = rs.getNumRecords();
				// make sure record 1 exists before overwriting it
				if (n <= 0) {
					byte[] dummy = new byte[0];
					// Record IDs start at 1: with n = 0 the loop runs 1 - 0 = 1 time, adding one
					// empty record so setRecord(1) has a target.
					for (int i = 0; i < 1 - n; i++)
						rs.addRecord(dummy, 0, 0);
				}
				// UTF-8 matches the decoding in loadBlockWords, so Vietnamese text round-trips.
				byte[] rec = blockWords.getBytes("UTF-8");
				rs.setRecord(1, rec, 0, rec.length);
			} catch (Exception e) {
			}
			blockedWords = splitString(blockWords, ";");
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCore.mainScreen);
		}
		// A separate check rather than else; a command matches at most one of the two.
		if (command == this.cancelCommand)
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCore.mainScreen);
	}

	/**
	 * Splits on every occurrence of split and keeps empty tokens: "a;;b" gives "a", "", "b". A
	 * trailing separator adds no empty token, and "" gives one empty token.
	 */
	public static String[] splitString(String text, String split) {
		Vector vec = new Vector();
		// Appending the separator lets the loop below also emit the last token: "dkm;fuck;loz"
		// becomes "dkm;fuck;loz;" and yields three words.
		if (!text.endsWith(split))
			text = new StringBuffer(String.valueOf(text)).append(split).toString();
		int lastIndex = 0;
		for (int index = text.indexOf(split); index != -1; index = text.indexOf(split, lastIndex)) {
			String matchText = text.substring(lastIndex, index);
			vec.addElement(matchText);
			lastIndex = index + split.length();
		}
		String[] stringArray = new String[vec.size()];
		vec.copyInto(stringArray);
		return stringArray;
	}

	/**
	 * Any failure returns the default, including a missing record or store error. A zero-byte
	 * record makes getRecord return null, so the String constructor throws, and the default comes
	 * back too.
	 */
	public static String loadBlockWords(String defaultText) {
		try {
			RecordStore rs = lib.RecordStore.hpenRecordStore("wvBlockChat", true);
			byte[] rec = rs.getRecord(1);
			return new String(rec, "UTF-8");
		} catch (Exception e) {
			return defaultText;
		}
	}
	public static void clears(){
		// Afterwards blockWords, blockedWords and blockedDomains stay null until initData runs
		// again.
		blockWords = null;
		blockedWords = null;
		blockedDomains = null;
	}
}
