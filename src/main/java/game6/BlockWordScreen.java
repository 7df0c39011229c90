/*
 * Keeps a semicolon-separated list of blocked chat words. The list is loaded at class init from
 * record 1 of the "wvBlockChat" store, with a built-in default if loading fails, and is split into
 * blockedWords. The constructor's mode decides what run6 does: mode 0 builds a two-item menu whose
 * jobs are new instances with modes 1 and 2, mode 1 toggles AutoPlayer.filterEnabled, mode 2 shows
 * the edit form, and mode 3 dispatches to Spinner. Saving the form writes the text back as UTF-8
 * and re-splits it.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Display;
import lib.Form;

public final class BlockWordScreen implements CommandListener, Job {

	static {
		Static.regClass(3);
		cinitclone();
	}
	private static String blockedText;
	private javax.microedition.lcdui.Command saveCommand;
	private javax.microedition.lcdui.Command cancelCommand;
	private Form form;
	private TextField wordField;
	private int mode;
	public static String[] blockedWords;
	public static String[] blockedDomains;

	public static void cinitclone() {
		// blockedText keeps the raw joined string so the form can show it, and blockedWords is
		// always derived from it with split.
		blockedWords = split(blockedText = loadBlockedText("dkm;fuck;loz"), ";");
		// Each suffix appears in a dotted and a star-prefixed form, and the array is rebuilt
		// whenever cinitclone runs.
		blockedDomains = new String[]{".com", ".vn", ".us", ".tk", ".wap", ".ru", ".com", ".biz", ".cn", ".in", ".net", ".org",
				".info", ".pro", ".mobi", ".wen", ".kmx", ".xtgem", ".hexat", ".h2m", "*com", "*vn", "*us", "*tk",
				"*wap", "*ru", "*com", "*biz", "*cn", "*in", "*net", "*org", "*info", "*pro", "*mobi", "*wen", "*kmx",
				"*xtgem", "*hexat", "*h2m", "h\u1ea1ck"};
	}

	/**
	 * The field is preloaded with the current blockedText and capped at 5000 characters, with
	 * constraint 0 (TextField.ANY); this instance listens, so commandAction only sees this form's
	 * two commands.
	 */
	public BlockWordScreen(int paramInt) {
		this.form = new Form("Ch\u1eb7n tin nh\u1eafn");
		mode = paramInt;
		form.append(wordField = new TextField("C\u00e1c t\u1eeb c\u1ea7n ch\u1eb7n:",
				blockedText, 5000, 0));
		form.append("\u2022 H\u01b0\u1edbng d\u1eabn: M\u1ed7i t\u1eeb mu\u1ed1n ch\u1eb7n c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y(;). C\u00f3 th\u1ec3 vi\u1ebft t\u00ean ng\u01b0\u1eddi mu\u1ed1n ch\u1eb7n v\u00e0o, h\u1ec7 th\u1ed1ng s\u1ebd ch\u1eb7n t\u1ea5t c\u1ea3 tin m\u00e0 ng\u01b0\u1eddi \u0111\u00f3 g\u1eedi.");
		form.addCommand(saveCommand = new Command("L\u01b0u", Command.OK, 1));
		form.addCommand(cancelCommand = new Command("H\u1ee7y", Command.EXIT, 1));
		form.setCommandListener(this);
	}

	public final void run6() {
		switch (mode) {
		case -1:
			return;
		case 0:
			// The first label reflects filterEnabled at build time, so it only changes when mode 0
			// runs again and rebuilds the menu.
			final Vector arrs = new Vector();
			String temp = "Ch\u1eb7n: ";
			if (AutoPlayer.filterEnabled)
				temp = new StringBuffer(String.valueOf(temp)).append("b\u1eadt")
						.toString();
			else
				temp = new StringBuffer(String.valueOf(temp)).append("t\u1eaft")
						.toString();
			arrs.addElement(new MenuItem(temp, new BlockWordScreen(1)));
			arrs.addElement(new MenuItem("T\u1eeb c\u1ea5m chat",
					new BlockWordScreen(2)));
			MenuManager.getInstance().show(arrs, 2);
			return;
		case 1:
			// Only the in-memory flag flips; nothing is persisted here.
			AutoPlayer.filterEnabled = !AutoPlayer.filterEnabled;
			return;
		case 2:
			Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
			return;
		case 3:
			Spinner.getInstance().dispatch(3, 0, 0);
			return;
		default:
			return;
		}
	}

	public final void commandAction(javax.microedition.lcdui.Command therrCmds, Displayable therrDyn) {
		if (therrCmds == saveCommand) {
			// The typed text becomes blockedText before the store write, so memory is updated even
			// if the write below fails and its exception is swallowed.
			String tstr = blockedText = wordField.getString();
			RecordStore tharr64;
			try {
				tharr64 = lib.RecordStore.lpenRecordStore("wvBlockChat", true);
				int numRecords = tharr64.getNumRecords();
				// make sure record 1 exists before overwriting it
				if (numRecords <= 0) {
					final byte[] theBytes = new byte[0];
					// With an empty store numRecords is 0, so the loop adds exactly one empty
					// record, which gets ID 1 for the setRecord call below.
					for (int i = 0; i < (1 - numRecords); i++) {
						tharr64.addRecord(theBytes, 0, 0);
					}
				}
				final byte[] tarr5 = tstr.getBytes("UTF-8");
				tharr64.setRecord(1, tarr5, 0, tarr5.length);
			} catch (Exception ddd) {
			}
			// The list is re-split outside the try, so blockedWords matches the typed text whether
			// or not saving succeeded.
			blockedWords = split(blockedText, ";");
			Display.getDisplay(GameMidlet.midlet).setCurrent(
					GameMain.menuScreen);
		}
		if (therrCmds == cancelCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(
					GameMain.menuScreen);
		}
	}

	/**
	 * A trailing delimiter is appended if missing so the last segment is captured, and empty
	 * segments are kept: "a;;b" becomes "a;;b;" and yields ["a", "", "b"], while "" becomes ";"
	 * and yields [""].
	 */
	public static String[] split(String theStr, String theDeli) {
		Vector la = new Vector();
		int idx = 0;
		int tlen = 0;
		if (!theStr.endsWith(theDeli))
			theStr = new StringBuffer(String.valueOf(theStr)).append(theDeli).toString();
		for (idx = theStr.indexOf(theDeli); idx != -1; idx = theStr.indexOf(theDeli, tlen)) {
			la.addElement(theStr.substring(tlen, idx));
			tlen = idx + theDeli.length();
		}
		String[] str2 = new String[la.size()];
		la.copyInto(str2);
		return str2;
	}

	/**
	 * The store is opened with create set to true, and any failure while reading or decoding
	 * record 1 falls through to the supplied default.
	 */
	public static String loadBlockedText(String theDefault) {
		try {
			byte[] theArray = lib.RecordStore.lpenRecordStore("wvBlockChat", true).getRecord(1);
			return new String(theArray, "UTF-8");
		} catch (Exception localException3) {
		}
		return theDefault;
	}

	/**
	 * After this runs, blockedText, blockedWords and blockedDomains stay null until cinitclone
	 * runs again.
	 */
	public static void clears() {
		blockedText = null;
		blockedWords = null;
		blockedDomains = null;
	}

}
