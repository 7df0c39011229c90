/*
 * Keeps the current theme as a static index into a table of seven colour rows with nine ints each,
 * and the colour getters read fixed columns of the selected row. show acts on the instance's mode:
 * mode 0 opens a menu of the seven themes, mode 1 closes the midlet and resets the theme, and
 * modes 2 to 8 apply theme mode - 2. applyTheme stores the index, writes it to record 1 of a
 * record store and shows a dialog. When the class loads, cinitclone builds the table and reads the
 * saved index back.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class AvatarTheme implements Action {

	/**
	 * Row of themeColors used by every getter. It stays 0 unless cinitclone reads a saved value,
	 * and applyTheme changes it.
	 */
	private static int themeIndex;
	/**
	 * One row per theme, in the order named below. The getters read column 0 for frame, 1 for
	 * accent, 2 for border, 3 for light, 5 for shadow, 6 for highlight, 7 for title and 8 for
	 * fill.
	 */
	private static int[][] themeColors;
	// 0: mac dinh
	// 1: dem den
	// 2: valentine
	// 3: chocolate
	// 4: do ruc
	// 5: hoa vang
	// 6: co xanh

	private int mode;

	/**
	 * A mode of 0 opens the theme menu, 1 exits, 2 to 8 apply a theme, and any other value makes
	 * show do nothing.
	 */
	public AvatarTheme(final int mode) {
		this.mode = mode;
	}

	/**
	 * None of the getters checks bounds, so themeIndex must be 0 to 6 and clears must not have run
	 * since the last cinitclone.
	 */
	public static int getFrameColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][0];
	}

	public static int getAccentColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][1];
	}

	public static int getBorderColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][2];
	}

	public static int getLightColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][3];
	}

	public static int getShadowColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][5];
	}

	public static int getHighlightColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][6];
	}

	public static int getTitleColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][7];
	}

	public static int getFillColor() {
		return AvatarTheme.themeColors[AvatarTheme.themeIndex][8];
	}

	@Override
	public final void show() {
		switch (this.mode) {
		case 0: // menu doi mau chinh
			// Menu position k gets mode k + 2, which show maps back to row k, so this order must
			// match the rows of themeColors.
			final Vector vector = new Vector();
			vector.addElement(new MenuItem("M\u1eb7c \u0111\u1ecbnh", new AvatarTheme(2)));
			vector.addElement(new MenuItem("\u0110\u00eam \u0111en", new AvatarTheme(3)));
			vector.addElement(new MenuItem("Valentine", new AvatarTheme(4)));
			vector.addElement(new MenuItem("Chocolate", new AvatarTheme(5)));
			vector.addElement(new MenuItem("\u0110\u1ecf r\u1ef1c", new AvatarTheme(6)));
			vector.addElement(new MenuItem("Hoa v\u00e0ng", new AvatarTheme(7)));
			vector.addElement(new MenuItem("C\u1ecf xanh", new AvatarTheme(8)));
			MenuManager.getInstance().show(vector, 1);
			break;
		case 1: // thoat game
			GameMidlet.midlet.destroyApp(true);
			applyTheme(0);
			break;
		case 2:
		case 3: // dem den
		case 4: // valentine
		case 5: // chocolate
		case 6: // do ruc
		case 7: // hoa vang
		case 8: // co xanh
			// Example: Valentine has mode 4, which applies theme index 2.
			applyTheme(this.mode - 2);
			break;
		default:
			break;
		}
	}

	/**
	 * The index is stored and saved before the label is chosen. An index outside 0 to 6 is still
	 * saved, and the dialog then shows the fallback error text.
	 */
	public static void applyTheme(final int themeIndex) {
		AvatarTheme.themeIndex = themeIndex;
		saveTheme();
		String str = "Error Selected Theme!"; //$NON-NLS-1$
		switch (AvatarTheme.themeIndex) {
		case 0:
			str = "m\u1eb7c \u0111\u1ecbnh.";
			break;
		case 1:
			str = "\u0111\u00eam \u0111en.";
			break;
		case 2:
			str = "valentine y\u00eau th\u01b0\u01a1ng.";
			break;
		case 3:
			str = "chocolate ng\u1ecdt ng\u00e0o.";
			break;
		case 4:
			str = "\u0111\u1ecf r\u1ef1c ch\u00e1y.";
			break;
		case 5:
			str = "hoa v\u00e0ng.";
			break;
		case 6:
			str = "c\u1ecf xanh.";
			break;
		default:
			break;
		}
		showMessage("\u0110\u00e3 \u0111\u1ed5i giao di\u1ec7n " + str
				+ "\nB\u1ea1n c\u1ea7n tho\u00e1t game \u0111\u1ec3 \u00e1p d\u1ee5ng giao di\u1ec7n n\u00e0y.");
	}

	/**
	 * Scratch handles shared by saveTheme and cinitclone. Each call replaces them, so they carry
	 * nothing from one call to the next.
	 */
	private static RecordStore recordStore;
	private static ByteArrayInputStream byteIn;
	private static DataInputStream dataIn;
	private static ByteArrayOutputStream byteOut;
	private static DataOutputStream dataOut;

	/**
	 * Writes themeIndex as a single 4-byte int. The record is added when the store is empty and
	 * otherwise overwrites record 1.
	 */
	public static void saveTheme() {
		// Every exception is swallowed, so a failed save leaves the in-memory index changed while
		// the stored value stays as it was.
		try {
			AvatarTheme.byteOut = new ByteArrayOutputStream();
			AvatarTheme.dataOut = new DataOutputStream(AvatarTheme.byteOut);
			AvatarTheme.dataOut.writeInt(AvatarTheme.themeIndex);
			AvatarTheme.dataOut.flush();
			AvatarTheme.dataOut.close();
			AvatarTheme.byteOut.flush();
			AvatarTheme.recordStore = lib.RecordStore.ipenRecordStore("GameHub_Avatar_Themes", true);
			final byte[] recordData = AvatarTheme.byteOut.toByteArray();
			AvatarTheme.byteOut.close();
			if (AvatarTheme.recordStore.getNumRecords() == 0) {
				AvatarTheme.recordStore.addRecord(recordData, 0, recordData.length);
			} else {
				AvatarTheme.recordStore.setRecord(1, recordData, 0, recordData.length);
			}
			AvatarTheme.recordStore.closeRecordStore();
		} catch (final Exception ex) {
		}
	}

	/**
	 * The dialog's single item runs MenuActionCommand 17 under an exit-game label.
	 */
	public static void showMessage(final String message) {
		Game.alerts.showDialog(message, new MenuItem("Tho\u00e1t game", new MenuActionCommand(17)), null);
	}

	static {
		// Runs cinitclone at class load, so the colours and the saved index are ready before any
		// getter is called.
		Static.regClass(130);
		cinitclone();
	}
	/**
	 * Rebuilds the colour table, then reloads themeIndex from record 1. If the store is empty or
	 * reading fails, themeIndex keeps its current value, which is 0 after clears.
	 */
	public static void cinitclone() {
		themeColors = new int[][]{
				// mac dinh
				{ 8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472 },
				// dem den
				{ 12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506 },
				// valentine
				{ 16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551 },
				// chocolate
				{ 16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154 },
				// do ruc
				{ 16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727 },
				// hoa vang
				{ 16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428 },
				// co xanh
				{ 10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624 }
				};
		try {
			recordStore = lib.RecordStore.ipenRecordStore("GameHub_Avatar_Themes", true);
			if (recordStore.getNumRecords() != 0) {
				byteIn = new ByteArrayInputStream(recordStore.getRecord(1));
				dataIn = new DataInputStream(byteIn);
				themeIndex = dataIn.readInt();
				dataIn.close();
				byteIn.close();
			}
			recordStore.closeRecordStore();
		} catch (Exception exception) {
		}
	}
	/**
	 * Drops all static state. After this the getters throw NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears()
	{
		themeIndex = 0;
		themeColors = null;
		byteIn = null;
		dataIn = null;
		byteOut = null;
		dataOut = null;
		recordStore = null;
	}
}
