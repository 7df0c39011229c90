/*
 * Holds a table of seven colour themes and the index of the active one, which is kept in a record
 * store as a single int in record 1. The static initialiser fills the table and reads the saved
 * index, and the getColor getters return columns of the active row. The same class is also the
 * menu job: an instance built with K 0 opens a menu of seven themes, each bound to another
 * instance whose K selects a theme through setTheme, which saves the index and shows a dialog.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class AvatarThemes implements Job
{
	public static void cinitclone()
	{
		// one row of colours per theme, indexed by TI
		AvatarThemes.arr_colorSec = new int[][] {
			{ 8705740,14279153,6201499,2716523,11074288,2378578,2293623, 5738823, 12450472},
			{12039093,16579323,6184286,3881276,16447735,1644572,16777087, 16758528, 16771506},
			{16764151,16738025,16731366,11665561,16751060,8323184,16770662, 15056896, 16775551},
			{16755327,15027712,13393152,8337920,16768460,8334080,16292351, 15800831, 10027154},
			{16759730,16736588,16725273,10031616,16742912,4984832,10080511, 28364, 11721727},
			{16773273,16767744,16761139,8345856,13420288,6702848,16751003, 16724791, 16757428},
			{10354585,648448,432384,288256,11927474,216064,16767641, 16758067, 13402624}
		};
		// If the store is empty or any step throws, TI keeps its current value, which is 0 on
		// first load.
		try
		{
			AvatarThemes.rs = lib.RecordStore.lpenRecordStore("GameHub_Avatar_Themes", true);
			if (AvatarThemes.rs.getNumRecords() != 0)
			{
				// The record holds only the int written by saveTheme, so reading the first int
				// recovers the saved index.
				AvatarThemes.ibs = new ByteArrayInputStream(AvatarThemes.rs.getRecord(1));
				AvatarThemes.dis = new DataInputStream(AvatarThemes.ibs);
				AvatarThemes.TI = AvatarThemes.dis.readInt();
				AvatarThemes.dis.close();
				AvatarThemes.ibs.close();
			}
			AvatarThemes.rs.closeRecordStore();
		}
		catch (Exception ex) {}
	}
	public AvatarThemes(int a)
	{
		this.K = a;
	}

	/**
	 * Each getter returns one column of the active row, so TI must lie in 0..6 or the lookup
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static int getColor0()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][0];
	}
	public static int getColor1()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][1];
	}

	public static int getColor2()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][2];
	}

	public static int getColor3()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][3];
	}

	public static int getColor5()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][5];
	}
	public static int getColor6()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][6];
	}
	public static int getColor7()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][7];
	}
	public static int getColor8()
	{
		return AvatarThemes.arr_colorSec[AvatarThemes.TI][8];
	}


	public final void run6()
	{
		// K 0 builds the theme menu, and every entry carries a new instance with K 2..8. K n then
		// selects theme n-2, so 'Hoa vàng' has K 7 and calls setTheme(5).
		switch (this.K)
		{
			case 0:
				Vector items = new Vector();
				items.addElement(new MenuItem("Mặc định", new AvatarThemes(2)));
				items.addElement(new MenuItem("Đêm đen", new AvatarThemes(3)));
				items.addElement(new MenuItem("Valentine", new AvatarThemes(4)));
				items.addElement(new MenuItem("Chocolate", new AvatarThemes(5)));
				items.addElement(new MenuItem("Đỏ rực", new AvatarThemes(6)));
				items.addElement(new MenuItem("Hoa vàng", new AvatarThemes(7)));
				items.addElement(new MenuItem("Cỏ xanh", new AvatarThemes(8)));

				MenuManager.getInstance().showMenu(items, 1);
				break;
			// K 1 calls destroyApp(true) on the midlet first and then resets the theme to index 0.
			case 1:
				GameMidlet.instance.destroyApp(true);
				setTheme(0);
				break;
			case 2:
				setTheme(0);
				break;
			case 3:
				setTheme(1);
				break;
			case 4:
				setTheme(2);
				break;
			case 5:
				setTheme(3);
				break;
			case 6:
				setTheme(4);
				break;
			case 7:
				setTheme(5);
				break;
			case 8:
				setTheme(6);
				break;
		}
	}

	public static void setTheme(int a)
	{
		// The index is stored and saved before the message is built. An index outside 0..6 is
		// still saved and gets the 'Error Selected Theme!' phrase.
		TI = a;
		saveTheme();
		String str = "Error Selected Theme!";
		switch (TI)
		{
			case 0:
				str = "mặc định.";
				break;
			case 1:
				str = "đêm đen.";
				break;
			case 2:
				str = "valentine yêu thương.";
				break;
			case 3:
				str = "chocolate ngọt ngào.";
				break;
			case 4:
				str = "đỏ rực cháy.";
				break;
			case 5:
				str = "hoa vàng.";
				break;
			case 6:
				str = "cỏ xanh.";
				break;
		}
		showMessage(new StringBuffer().append("Đã đổi giao diện ").append(str).append("\nBạn cần thoát game để áp dụng giao diện này.").toString());
	}

	/**
	 * Writes TI as one int, adding the record when the store is empty and otherwise overwriting
	 * record 1, so the store never holds more than that record. Any exception is swallowed without
	 * notice.
	 */
	public static void saveTheme()
	{
		try
		{
			AvatarThemes.baos = new ByteArrayOutputStream();
			AvatarThemes.dos = new DataOutputStream(AvatarThemes.baos);
			AvatarThemes.dos.writeInt(TI);
			AvatarThemes.dos.flush();
			AvatarThemes.dos.close();
			AvatarThemes.baos.flush();
			AvatarThemes.rs = lib.RecordStore.lpenRecordStore("GameHub_Avatar_Themes", true);
			final byte[] record = AvatarThemes.baos.toByteArray();
			AvatarThemes.baos.close();
			if (AvatarThemes.rs.getNumRecords() == 0)
			{
				AvatarThemes.rs.addRecord(record, 0, record.length);
			}
			else
			{
				AvatarThemes.rs.setRecord(1, record, 0, record.length);
			}
			AvatarThemes.rs.closeRecordStore();
		}
		catch (Exception ex)
		{
		}
	}

	public static void showMessage(final String cc)
	{
		// The dialog has a single item, labelled 'Thoát game', which runs PetRaceAction(17).
		GameMain.dialog.show(cc, new MenuItem("Thoát game", new PetRaceAction(17)), null);
	}

	/**
	 * After this call, a getColor call dereferences the null table, so cinitclone must run again
	 * before any colour is read.
	 */
	public static void clears()
	{
		AvatarThemes.TI = 0;
		AvatarThemes.arr_colorSec = null;
		AvatarThemes.ibs = null;
		AvatarThemes.dis = null;
		AvatarThemes.baos = null;
		AvatarThemes.dos = null;
		AvatarThemes.rs = null;
	}

	private int K;
	private static int TI;
	private static int[][] arr_colorSec;
	private static ByteArrayInputStream ibs;
	private static DataInputStream dis;
	private static ByteArrayOutputStream baos;
	private static DataOutputStream dos;
	private static RecordStore rs;
	/**
	 * Runs when the class is loaded, so the table and the saved index are in place before the
	 * first getter call.
	 */
	static
	{
		Static.regClass(130);
		cinitclone();
	}
}
