/*
 * Keeps a chat word filter as one semicolon-separated string, stored in record 1 of the record
 * store "wvBlockChat" and split into blockedWordList. The class initializer loads it, using a
 * built-in fallback if the read fails. run4 acts on mode: 0 builds a menu of two entries backed by
 * instances in modes 1 and 2, 1 flips PetBotThread.zombieGuardEnabled, 2 shows the edit form, and
 * 3 sends a command through GameService. Saving the form writes the text back to the store, splits
 * it again and returns to GameCore.mainScreen.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import lib.Form;

public final class BlockWordScreen implements CommandListener, Action {

	
	private int mode;
	private Form form = new Form("Chặn tin nhắn");
	private TextField wordsField;
	private Command saveCommand;
	private Command cancelCommand;

	private static String blockedWords;
	public static String[] blockedWordList;
	public static String[] defaultWords;

	static {
		Static.regClass(3);
		cinitclone();
	}

	public static void cinitclone() {
		// Any exception while reading record 1, such as on a first run before anything was saved,
		// makes the fallback list the current text.
		blockedWords = loadBlockedWords("dkm;fuck;loz");
		blockedWordList = split(blockedWords, ";");
		// Fixed list that is kept apart from the editable text; saving the form does not change
		// it.
		defaultWords = new String[]{".com", ".vn", ".us", ".tk", ".wap", ".ru", ".com", ".biz", ".cn", ".in", ".net", ".org", ".info", ".pro", ".mobi", ".wen", ".kmx", ".xtgem", ".hexat", ".h2m", "*com", "*vn", "*us", "*tk", "*wap", "*ru", "*com", "*biz", "*cn", "*in", "*net", "*org", "*info", "*pro", "*mobi", "*wen", "*kmx", "*xtgem", "*hexat", "*h2m", "hạck"};
	}

	public BlockWordScreen(int mode) {
		this.mode = mode;
		// The field starts with the text loaded at class init or last saved, and holds up to 5000
		// characters.
		this.form.append(this.wordsField = new TextField("Các từ cần chặn:", blockedWords, 5000, TextField.ANY));
		this.form.append("• Hướng dẫn: Mỗi từ muốn chặn cách nhau bởi dấu chấm phẩy(;). Có thể viết tên người muốn chặn vào, hệ thống sẽ chặn tất cả tin mà người đó gửi.");
		this.form.addCommand(this.saveCommand = new Command("Lưu", Command.OK, 1));
		this.form.addCommand(this.cancelCommand = new Command("Hủy", Command.EXIT, 1));
		this.form.setCommandListener(this);
	}

	public final void run4() {
		switch(this.mode) {
			case -1:
				return;
			case 0:
				// chat settings
				Vector vector;
				(vector = new Vector<MenuItem>()).addElement(new MenuItem(new StringBuffer("Chặn: ").append(PetBotThread.zombieGuardEnabled ? "bật" : "tắt").toString(), new BlockWordScreen(1)));
				vector.addElement(new MenuItem("Từ cấm chat", new BlockWordScreen(2)));
				MenuDisplay.getInstance().show(vector, 2);
				return;
			case 1:
				// bat/tat chan
				PetBotThread.zombieGuardEnabled = !PetBotThread.zombieGuardEnabled;
				return;
			case 2:
				// tu cam
				Display.getDisplay(GameMidlet.midlet).setCurrent(form);
				return;
			case 3:
				GameService.getInstance().sendCommand(3, 0, 0);
				return;
			default:
				return;
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.saveCommand) {
			String words = blockedWords = this.wordsField.getString();
			int count = 0;
			try {
				RecordStore store = lib.RecordStore.jpenRecordStore("wvBlockChat", true);
				// Record IDs start at 1, so an empty store gets one empty record first to give
				// setRecord(1, ...) a target; with count 0 the loop runs once.
				if((count = store.getNumRecords()) <= 0) {
					byte[] data = new byte[0];
					for (int i = 0; i < 1 - count; i++) {
						store.addRecord(data, 0, 0);
					}
				}
				byte[] bytes = words.getBytes("UTF-8");
				store.setRecord(1, bytes, 0, bytes.length);
			} catch (Exception e) {
			}
			// This runs even when the store write failed, so the new words still apply for the
			// current session.
			blockedWordList = split(blockedWords, ";");
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
		}
		if (command == this.cancelCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
		}
	}

	/**
	 * Appends the separator when it is missing, so the last token is captured: "a;b" becomes
	 * "a;b;" and gives ["a","b"]; empty tokens are kept, so "a;;b" gives ["a","","b"] and "" gives
	 * [""].
	 */
	public static String[] split(String str, String s) {
		Vector vector = new Vector();
		if (!str.endsWith(s)) 
			str = new StringBuffer(String.valueOf(str)).append(s).toString();
		int i = 0;
		for (int j = str.indexOf(s); j != -1; j = str.indexOf(s, i)) {
			vector.addElement(str.substring(i, j));
			i = j + s.length();
		}
		String[] strs = new String[vector.size()];
		vector.copyInto(strs);
		return strs;
	}
	
	/**
	 * Opens the store with create set to true; a missing record or a decoding error returns
	 * fallback.
	 */
	public static String loadBlockedWords(String fallback) {
		try {
			RecordStore store;
			byte[] data = (store = lib.RecordStore.jpenRecordStore("wvBlockChat", true)).getRecord(1);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return fallback;
		}
	}
	
	/**
	 * Sets all three statics to null; cinitclone fills them again.
	 */
	public static void clears() {
		blockedWords = null;
		blockedWordList = null;
		defaultWords = null;
	}
}
