/*
 * Static helpers for degree-based trigonometry from lookup tables, random picks, an integer
 * distance, byte and string persistence in record stores, and image edits. Class initialization
 * fills sinTable through cinitclone. buildTables must then run before cos or angle, because they
 * read cosTable and tanTable derived from it. Persistence goes through saveBytes and loadBytes,
 * which invert bytes and keep one record per store. saveString and loadString add UTF-8 on top.
 * clears drops all shared state, so the setup has to run again afterwards.
 */
package game3;

import game3.main.GameMidlet;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class GameUtils {

	public static Random random;

	/**
	 * Quarter-wave table indexed by whole degrees 0..90.
	 */
	private static short[] sinTable;

	private static short[] cosTable;

	/**
	 * Tangent per degree on the same 10-bit scale, ending in Integer.MAX_VALUE at 90; angle scans
	 * it upward, so it must stay nondecreasing.
	 */
	private static int[] tanTable;

	public static String loadedText;

	/**
	 * Index 0 keeps its default 0, and values rise to 1024 at 89 and 90, the scale that the 10-bit
	 * shift in buildTables assumes.
	 */
	public static void cinitclone() {
		random = new Random();
				
		final short[] t = new short[91];
		t[1] = 18;
		t[2] = 36;
		t[3] = 54;
		t[4] = 71;
		t[5] = 89;
		t[6] = 107;
		t[7] = 125;
		t[8] = 143;
		t[9] = 160;
		t[10] = 178;
		t[11] = 195;
		t[12] = 213;
		t[13] = 230;
		t[14] = 248;
		t[15] = 265;
		t[16] = 282;
		t[17] = 299;
		t[18] = 316;
		t[19] = 333;
		t[20] = 350;
		t[21] = 367;
		t[22] = 384;
		t[23] = 400;
		t[24] = 416;
		t[25] = 433;
		t[26] = 449;
		t[27] = 465;
		t[28] = 481;
		t[29] = 496;
		t[30] = 512;
		t[31] = 527;
		t[32] = 543;
		t[33] = 558;
		t[34] = 573;
		t[35] = 587;
		t[36] = 602;
		t[37] = 616;
		t[38] = 630;
		t[39] = 644;
		t[40] = 658;
		t[41] = 672;
		t[42] = 685;
		t[43] = 698;
		t[44] = 711;
		t[45] = 724;
		t[46] = 737;
		t[47] = 749;
		t[48] = 761;
		t[49] = 773;
		t[50] = 784;
		t[51] = 796;
		t[52] = 807;
		t[53] = 818;
		t[54] = 828;
		t[55] = 839;
		t[56] = 849;
		t[57] = 859;
		t[58] = 868;
		t[59] = 878;
		t[60] = 887;
		t[61] = 896;
		t[62] = 904;
		t[63] = 912;
		t[64] = 920;
		t[65] = 928;
		t[66] = 935;
		t[67] = 943;
		t[68] = 949;
		t[69] = 956;
		t[70] = 962;
		t[71] = 968;
		t[72] = 974;
		t[73] = 979;
		t[74] = 984;
		t[75] = 989;
		t[76] = 994;
		t[77] = 998;
		t[78] = 1002;
		t[79] = 1005;
		t[80] = 1008;
		t[81] = 1011;
		t[82] = 1014;
		t[83] = 1016;
		t[84] = 1018;
		t[85] = 1020;
		t[86] = 1022;
		t[87] = 1023;
		t[88] = 1023;
		t[89] = 1024;
		t[90] = 1024;
		sinTable = t;
	}
	
	/**
	 * Cosine mirrors sine around 45 degrees; at i = 45, sin and cos are both 724, so tan = (724 <<
	 * 10) / 724 = 1024.
	 */
	public static void buildTables() {
		cosTable = new short[91];
		tanTable = new int[91];
		for (int i = 0; i <= 90; i++) {
			cosTable[i] = sinTable[90 - i];
			if (cosTable[i] == 0)
				// numeric limit
				tanTable[i] = Integer.MAX_VALUE;
			else
				tanTable[i] = (sinTable[i] << 10) / cosTable[i];
		}
	}

	// degree to sin
	public static final int sin(final int ang) {
		// Folds each quadrant onto the 0..90 table; 210 degrees reads -sinTable[30] = -512. Input
		// must lie in -360..719 so that one wrap lands in 0..359.
		final int d = normalizeAngle(ang);
		if (d >= 0 && d < 90) {
			return sinTable[d];
		}
		else if (d >= 90 && d < 180) {
			return sinTable[180 - d];
		}
		else if (d >= 180 && d < 270) {
			return -sinTable[d - 180];
		}
		else {
			return -sinTable[360 - d];
		}
	}

	// degree to cos
	public static final int cos(final int ang) {
		// Same folding with cosine signs: 120 degrees returns -cosTable[60], which is
		// -sinTable[30] = -512. Needs buildTables first.
		final int d = normalizeAngle(ang);
		if (d >= 0 && d < 90) {
			return cosTable[d];
		}
		else if (d >= 90 && d < 180) {
			return -cosTable[180 - d];
		}
		else if (d >= 180 && d < 270) {
			return -cosTable[d - 180];
		}
		else {
			return cosTable[360 - d];
		}
	}

	/**
	 * Inverse of the tables: for x = 100, y = 100 the slope is 1024, first reached at
	 * tanTable[45], giving 45; for x = -100 it becomes 135.
	 */
	public static final int angle(final int x, final int y) {
		int d = 0;
		if (x != 0) {
			// Absolute slope on the 1024 scale; the quadrant is restored from the signs below.
			final int tan = Math.abs((y << 10) / x);
			// The search always stops by 90, since tanTable[90] is Integer.MAX_VALUE.
			for (int i = 0; i <= 90; i++) {
				if (tanTable[i] >= tan) {
					d = i;
					break;
				}
			}
			if (y >= 0 && x < 0) {
				// the 2nd quarter
				d = 180 - d;
			}
			if (y < 0 && x < 0) {
				// the 3rd quarter
				d += 180;
			}
			if (y < 0 && x >= 0) {
				// the 4th quarter
				d = 360 - d;
			}
		}
		else {
			// Vertical vector: positive y gives 90, any other y, including 0, gives 270.
			if (y > 0) {
				d = 90;
			}
			else {
				d = 270;
			}
		}
		return d;
	}

	// brings the degree into 0..359 by a single wrap
	public static final int normalizeAngle(int d) {
		if (d >= 360) {
			d -= 360;
		}
		if (d < 0) {
			d += 360;
		}
		return d;
	}

	public static int randomSign() {
		int rand = random.nextInt() % 2;
		return rand;
	}

	public static int randomInt(int max) {
		// Result lies in 0..max-1; Random.nextInt throws IllegalArgumentException when max is not
		// positive.
		int rand = random.nextInt(max);
		return rand;
	}

	public static int randomPick(int int1, int int2) {
		if (random.nextInt(2) == 0) {
			return int1;
		}
		else {
			return int2;
		}
	}

	public static int abs(int value) {
		if (value >= 0)
			return value;
		return -value;
	}

	/**
	 * Each key is the current value of another class's static field, so those must be set first; a
	 * missing record leaves the target null.
	 */
	public static void loadStrings() {
		GameMidlet.labelText = loadString(ScrollList.label);
		ActionQueue.queueText = loadString(GameMidlet.stateText);
		DataStore.savedText = loadString(loadedText);
	}

	// integer square root of the squared distance by Newton's method
	public static int distance(int x1, int y1, int x2, int y2) {
		int num = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (num <= 1) {
			return Math.max(num, 0);
		}
		else {
			// Starts at half the squared distance and halves the error each round; for
			// (0,0)-(3,4), num = 25 gives 13, 6, then 5, which stops because it is within 1 of 6.
			int oldx = (num + 1) / 2;
			int x;
			do {
				x = oldx / 2 + num / (oldx << 1);
				if (Math.abs(oldx - x) <= 1) {
					return x;
				}
				oldx = x;
			} while (true);
		}
	}

	// inverts every bit of the array in place
	private static byte[] xorBytes(byte[] data) {
		if (data != null) {
			for (int i = 0; i < data.length; i++)
				data[i] = (byte) ~data[i];
			return data;
		}
		return data;
	}

	public static void saveBytes(String key, byte[] data) {
		// The caller's array is inverted in place, so after the call it holds the stored form
		// rather than the original bytes.
		data = xorBytes(data);
		try {
		String storeName = "2.5.0" + key;
		RecordStore store = lib.RecordStore.ipenRecordStore(storeName, true);
		// Each store keeps a single record with id 1: overwritten when present, added otherwise.
		if (store.getNumRecords() > 0)
			store.setRecord(1, data, 0, data.length);
		else
			store.addRecord(data, 0, data.length);
		store.closeRecordStore();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static byte[] loadBytes(String key) {
		try {
			String storeName = "2.5.0" + key;
			// Opens with false where saveBytes passes true. A missing store or record, or any
			// exception, yields null. Inverting again restores the bytes saveBytes received.
			RecordStore store = lib.RecordStore.ipenRecordStore(storeName, false);
			byte[] data = store.getRecord(1);
			store.closeRecordStore();
			return xorBytes(data);
		} catch (Exception ex) {
			return null;
		}
	}

	public static void saveString(String key, String value) {
		try {
			GameUtils.saveBytes(key, value.getBytes("UTF-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null when nothing is stored; if UTF-8 decoding throws, falls back to the platform
	 * default encoding.
	 */
	public static String loadString(String key) {
		byte[] data = GameUtils.loadBytes(key);
		if (data == null)
			return null;
		try {
			return new String(data, "UTF-8");
		} catch (Exception ex) {
			return new String(data);
		}
	}

	public static Image cropImage(int x, int y, int width, int height, Image srcImage) {
		// Copies the region into an ARGB buffer with scan length width, keeping alpha; getRGB
		// requires the region to lie inside srcImage.
		int[] rgb = new int[width * height];
		srcImage.getRGB(rgb, 0, width, x, y, width, height);
		Image croppedImage = Image.createRGBImage(rgb, width, height, true);
		return croppedImage;
	}

	public static Image imageFromBytes(byte[] imgData) {
		return Image.createImage(imgData, 0, imgData.length);
	}

	public static void updateChecksum() {
		// Sum of all item title hash codes starting from 1, wrapping on int overflow, then
		// persisted through AccountInfo.
		AccountInfo.checksum = 1;
		for (int i = 0; i < Renderer.getInstance().items.size(); i++) {
			MenuItem item = (MenuItem)Renderer.getInstance().items.elementAt(i);
			AccountInfo.checksum += item.title.hashCode();
		}
		AccountInfo.getInstance().save();
	}

	public static Image imageFromJoinedBytes(byte[] imgData1, byte[] imgData2) {
		// Concatenates both byte arrays and decodes the result as a single image.
		byte[] newData = new byte[imgData1.length + imgData2.length];
		System.arraycopy(imgData1, 0, newData, 0, imgData1.length);
		System.arraycopy(imgData2, 0, newData, imgData1.length, imgData2.length);
		return Image.createImage(newData, 0, newData.length);
	}

	public static InputStream openResource(String name) {
		// Looked up through the String class, so a name without a leading slash resolves relative
		// to java.lang.
		return "".getClass().getResourceAsStream(name);
	}

	/**
	 * Matches whole ARGB values, so oldColor must include alpha. Matches become 0xFFFFFF, whose
	 * zero alpha makes them fully transparent in the alpha-processed image.
	 */
	public static Image replaceColor(Image image, int oldColor) {
		final int width = image.getWidth();
		final int height = image.getHeight();
		final int[] pixels = new int[width * height];
		image.getRGB(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] == oldColor)
				pixels[i] = 0xFFFFFF;
		}
		return Image.createRGBImage(pixels, width, height, true);
	}
	
	/**
	 * After this, sin, cos, angle and the random helpers fail until cinitclone and buildTables run
	 * again.
	 */
	public static void clears() {
		random = null;
		sinTable = null;
		cosTable = null;
		tanTable = null;
		loadedText = null;
	}

	static {
		// Only the sine table and random source are built here; buildTables is left to a later
		// call.
		Static.regClass(70);
		cinitclone();
	}

}
