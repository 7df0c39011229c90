/*
 * Colour themes: a static table holds seven rows of colours, and selectedTheme picks the row that
 * the colour getters read. The chosen index is stored as a single int in record 1 of a record
 * store. The static initializer builds the table and reads the stored index. run4 either lists the
 * seven themes as menu items or applies the theme its action id maps to, with ids 2 to 8 mapping
 * to themes 0 to 6. applyTheme saves the index and tells the player to exit the game.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class ThemeMenu implements Action {
	private int actionId;
	/**
	 * Stays 0 until a stored value is read. The value is used as a row index without a range
	 * check.
	 */
	private static int selectedTheme;
	private static int[][] themeColors;
	private static ByteArrayInputStream recordInput;
	private static DataInputStream recordDataIn;
	private static ByteArrayOutputStream recordOut;
	private static DataOutputStream recordDataOut;
	private static RecordStore themeStore;

	static {
		Static.regClass(130);
		cinitclone();
	}



	public static void cinitclone() {
		// One row per theme in menu order, with nine colours per row; the getters below read them
		// by column.
		themeColors = new int[][]{
				{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472},
				{12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506},
				{16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551},
				{16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154},
				{16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727},
				{16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428},
				{10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}
		};
		try {
			// Opens the store, creating it if needed. When it has no records the theme stays 0,
			// and any exception is swallowed, leaving the current index.
			themeStore = lib.RecordStore.jpenRecordStore("GameHub_Avatar_Themes", true);
			if (themeStore.getNumRecords() != 0) {
				// Record ids in a record store start at 1, and saveTheme adds its single record to
				// an empty store, so the saved record is id 1.
				byte[] buffer = themeStore.getRecord(1);
				recordInput = new ByteArrayInputStream(buffer);
				recordDataIn = new DataInputStream(recordInput);
				selectedTheme = recordDataIn.readInt();
				recordDataIn.close();
				recordInput.close();
			}
			themeStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public ThemeMenu(int actionId) {
		this.actionId = actionId;
	}

	/**
	 * Each getter returns one fixed column of the selected row.
	 */
	public static int getPrimaryColor() {
		return themeColors[selectedTheme][0];
	}

	public static int getSecondaryColor() {
		return themeColors[selectedTheme][1];
	}

	public static int getBorderColor() {
		return themeColors[selectedTheme][2];
	}

	public static int getHighlightColor() {
		return themeColors[selectedTheme][3];
	}

	public static int getShadowColor() {
		return themeColors[selectedTheme][5];
	}

	public static int getTextColor() {
		return themeColors[selectedTheme][6];
	}

	public static int getSelectionColor() {
		return themeColors[selectedTheme][7];
	}

	public static int getFrameColor() {
		return themeColors[selectedTheme][8];
	}

	public final void run4() {
		// Id 0 builds the theme list, whose items run new ThemeMenu actions with ids 2 to 8; any
		// other unmatched id does nothing.
		switch (actionId) {
			case 0:
				Vector menuItems = new Vector();
				menuItems.addElement(new MenuItem("Mặc định", new ThemeMenu(2)));
				menuItems.addElement(new MenuItem("Đêm đen", new ThemeMenu(3)));
				menuItems.addElement(new MenuItem("Valentine", new ThemeMenu(4)));
				menuItems.addElement(new MenuItem("Chocolate", new ThemeMenu(5)));
				menuItems.addElement(new MenuItem("Đỏ rực", new ThemeMenu(6)));
				menuItems.addElement(new MenuItem("Hoa vàng", new ThemeMenu(7)));
				menuItems.addElement(new MenuItem("Cỏ xanh", new ThemeMenu(8)));
				MenuDisplay.getInstance().show(menuItems, 1);
				return;
			case 1:
				GameMidlet.midlet.destroyApp(true);
				// falls through to reset the default theme
			case 2:
				applyTheme(0);
				return;
			case 3:
				applyTheme(1);
				return;
			case 4:
				applyTheme(2);
				return;
			case 5:
				applyTheme(3);
				return;
			case 6:
				applyTheme(4);
				return;
			case 7:
				applyTheme(5);
				return;
			case 8:
				applyTheme(6);
				return;
		}
	}

	/**
	 * Updates the index the getters read and persists it before building the message. The default
	 * error text appears only for an index outside 0 to 6.
	 */
	public static void applyTheme(int theme) {
		selectedTheme = theme;
		saveTheme();
		String msg = "Error Selected Theme!";
		switch (selectedTheme) {
			case 0:
				msg = "mặc định.";
				break;
			case 1:
				msg = "đêm đen.";
				break;
			case 2:
				msg = "valentine yêu thương.";
				break;
			case 3:
				msg = "chocolate ngọt ngào.";
				break;
			case 4:
				msg = "đỏ rực cháy.";
				break;
			case 5:
				msg = "hoa vàng.";
				break;
			case 6:
				msg = "cỏ xanh.";
				break;
		}
		showMessage("Đã đổi giao diện " + msg + "\nBạn cần thoát game để áp dụng giao diện này.");
	}

	/**
	 * Writes the index as a 4-byte big-endian int. An empty store gets it as a new record;
	 * otherwise record 1 is overwritten. Failures are swallowed, so the choice then lives only in
	 * memory.
	 */
	public static void saveTheme() {
		try {
			recordOut = new ByteArrayOutputStream();
			recordDataOut = new DataOutputStream(recordOut);
			recordDataOut.writeInt(selectedTheme);
			recordDataOut.flush();
			recordDataOut.close();
			recordOut.flush();
			themeStore = lib.RecordStore.jpenRecordStore("GameHub_Avatar_Themes", true);
			byte[] record = recordOut.toByteArray();
			recordOut.close();
			if (themeStore.getNumRecords() == 0) {
				themeStore.addRecord(record, 0, record.length);
			} else {
				themeStore.setRecord(1, record, 0, record.length);
			}
			themeStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Shows the alert with one menu item, which runs MenuActionTask 17.
	 */
	public static void showMessage(String message) {
		GameCore.alerts.show(message, new MenuItem("Thoát game", new MenuActionTask(17)), null);
	}

	/**
	 * Drops the table, streams and store and resets the index; cinitclone must run again before
	 * any colour getter is used.
	 */
	public static void clears() {
		selectedTheme = 0;
		themeColors = null;
		recordInput = null;
		recordDataIn = null;
		recordOut = null;
		recordDataOut = null;
		themeStore = null;
	}
}
