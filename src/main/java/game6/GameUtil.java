/*
 * Static helpers used across the game: fixed-point trigonometry from lookup tables scaled by 1024,
 * random and integer-math helpers, byte and text persistence in record stores, and image
 * manipulation. The sine table and the Random are built when the class loads. initTanTable must
 * then run before cos or atan2, because both read tables derived from the sine table. saveRecord
 * and loadRecord keep one bit-inverted record per name, and the text and config loaders build on
 * them.
 */
package game6;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import game6.main.GameMidlet;

public final class GameUtil {
	public static Random random;

	static {
		Static.regClass(70);
		// Runs once at class load, so sin and the random helpers work without an explicit setup
		// call.
		cinitclone();
	}

	private static short[] sineTable;
	private static short[] cosTable;
	private static int[] tanTable;
	/**
	 * Record name that loadConfigs reads into NetUtil.serverConfig.
	 */
	public static String configUrl;

	public static void cinitclone() {
		random = new Random();
		// sine of 0..90 degrees in fixed point, scaled by 1024
		sineTable = new short[90 + 1];
		sineTable[0] = 0; /* sin(0)=0.0000 */
		sineTable[1] = 18; /* sin(1)=0.0175 */
		sineTable[2] = 36; /* sin(2)=0.0349 */
		sineTable[3] = 54; /* sin(3)=0.0523 */
		sineTable[4] = 71; /* sin(4)=0.0698 */
		sineTable[5] = 89; /* sin(5)=0.0872 */
		sineTable[6] = 107; /* sin(6)=0.1045 */
		sineTable[7] = 125; /* sin(7)=0.1219 */
		sineTable[8] = 143; /* sin(8)=0.1392 */
		sineTable[9] = 160; /* sin(9)=0.1564 */
		sineTable[10] = 178; /* sin(10)=0.1736 */
		sineTable[11] = 195; /* sin(11)=0.1908 */
		sineTable[12] = 213; /* sin(12)=0.2079 */
		sineTable[13] = 230; /* sin(13)=0.2249 */
		sineTable[14] = 248; /* sin(14)=0.2419 */
		sineTable[15] = 265; /* sin(15)=0.2588 */
		sineTable[16] = 282; /* sin(16)=0.2756 */
		sineTable[17] = 299; /* sin(17)=0.2923 */
		sineTable[18] = 316; /* sin(18)=0.3090 */
		sineTable[19] = 333; /* sin(19)=0.3256 */
		sineTable[20] = 350; /* sin(20)=0.3420 */
		sineTable[21] = 367; /* sin(21)=0.3584 */
		sineTable[22] = 384; /* sin(22)=0.3746 */
		sineTable[23] = 400; /* sin(23)=0.3907 */
		sineTable[24] = 416; /* sin(24)=0.4067 */
		sineTable[25] = 433; /* sin(25)=0.4226 */
		sineTable[26] = 449; /* sin(26)=0.4384 */
		sineTable[27] = 465; /* sin(27)=0.4540 */
		sineTable[28] = 481; /* sin(28)=0.4695 */
		sineTable[29] = 496; /* sin(29)=0.4848 */
		sineTable[30] = 512; /* sin(30)=0.5000 */
		sineTable[31] = 527; /* sin(31)=0.5150 */
		sineTable[32] = 543; /* sin(32)=0.5299 */
		sineTable[33] = 558; /* sin(33)=0.5446 */
		sineTable[34] = 573; /* sin(34)=0.5592 */
		sineTable[35] = 587; /* sin(35)=0.5736 */
		sineTable[36] = 602; /* sin(36)=0.5878 */
		sineTable[37] = 616; /* sin(37)=0.6018 */
		sineTable[38] = 630; /* sin(38)=0.6157 */
		sineTable[39] = 644; /* sin(39)=0.6293 */
		sineTable[40] = 658; /* sin(40)=0.6428 */
		sineTable[41] = 672; /* sin(41)=0.6561 */
		sineTable[42] = 685; /* sin(42)=0.6691 */
		sineTable[43] = 698; /* sin(43)=0.6820 */
		sineTable[44] = 711; /* sin(44)=0.6947 */
		sineTable[45] = 724; /* sin(45)=0.7071 */
		sineTable[46] = 737; /* sin(46)=0.7193 */
		sineTable[47] = 749; /* sin(47)=0.7314 */
		sineTable[48] = 761; /* sin(48)=0.7431 */
		sineTable[49] = 773; /* sin(49)=0.7547 */
		sineTable[50] = 784; /* sin(50)=0.7660 */
		sineTable[51] = 796; /* sin(51)=0.7771 */
		sineTable[52] = 807; /* sin(52)=0.7880 */
		sineTable[53] = 818; /* sin(53)=0.7986 */
		sineTable[54] = 828; /* sin(54)=0.8090 */
		sineTable[55] = 839; /* sin(55)=0.8192 */
		sineTable[56] = 849; /* sin(56)=0.8290 */
		sineTable[57] = 859; /* sin(57)=0.8387 */
		sineTable[58] = 868; /* sin(58)=0.8480 */
		sineTable[59] = 878; /* sin(59)=0.8572 */
		sineTable[60] = 887; /* sin(60)=0.8660 */
		sineTable[61] = 896; /* sin(61)=0.8746 */
		sineTable[62] = 904; /* sin(62)=0.8829 */
		sineTable[63] = 912; /* sin(63)=0.8910 */
		sineTable[64] = 920; /* sin(64)=0.8988 */
		sineTable[65] = 928; /* sin(65)=0.9063 */
		sineTable[66] = 935; /* sin(66)=0.9135 */
		sineTable[67] = 943; /* sin(67)=0.9205 */
		sineTable[68] = 949; /* sin(68)=0.9272 */
		sineTable[69] = 956; /* sin(69)=0.9336 */
		sineTable[70] = 962; /* sin(70)=0.9397 */
		sineTable[71] = 968; /* sin(71)=0.9455 */
		sineTable[72] = 974; /* sin(72)=0.9511 */
		sineTable[73] = 979; /* sin(73)=0.9563 */
		sineTable[74] = 984; /* sin(74)=0.9613 */
		sineTable[75] = 989; /* sin(75)=0.9659 */
		sineTable[76] = 994; /* sin(76)=0.9703 */
		sineTable[77] = 998; /* sin(77)=0.9744 */
		sineTable[78] = 1002; /* sin(78)=0.9781 */
		sineTable[79] = 1005; /* sin(79)=0.9816 */
		sineTable[80] = 1008; /* sin(80)=0.9848 */
		sineTable[81] = 1011; /* sin(81)=0.9877 */
		sineTable[82] = 1014; /* sin(82)=0.9903 */
		sineTable[83] = 1016; /* sin(83)=0.9925 */
		sineTable[84] = 1018; /* sin(84)=0.9945 */
		sineTable[85] = 1020; /* sin(85)=0.9962 */
		sineTable[86] = 1022; /* sin(86)=0.9976 */
		sineTable[87] = 1023; /* sin(87)=0.9986 */
		sineTable[88] = 1023; /* sin(88)=0.9994 */
		sineTable[89] = 1024;
		sineTable[90] = 1024;
	}

	/**
	 * Fills cosTable by mirroring the sine table (cos i = sin(90 - i)) and fills tanTable with
	 * sin/cos in the same 1024 scale; for example, tanTable[45] = (724 << 10) / 724 = 1024. At 90
	 * degrees the cosine entry is 0, so the tangent is set to Integer.MAX_VALUE instead of
	 * dividing by zero.
	 */
	public static void initTanTable() {
		cosTable = new short[91];
		tanTable = new int[91];
		for (int i = 0; i <= 90; i++) {
			cosTable[i] = sineTable[90 - i];
			if (cosTable[i] != 0) {
				tanTable[i] = (sineTable[i] << 10) / cosTable[i];
			} else {
				tanTable[i] = 2147483647;
			}
		}
	}

	/**
	 * Folds the angle into the first quadrant by symmetry: 150 reads sineTable[30] = 512, and 210
	 * gives -sineTable[30] = -512.
	 */
	public static final int sin(int angle) {
		int normalized;
		if ((normalized = normalizeAngle(angle)) >= 0 && normalized < 90) {
			return sineTable[normalized];
		} else if (normalized >= 90 && normalized < 180) {
			return sineTable[180 - normalized];
		} else if (normalized >= 180 && normalized < 270) {
			return -sineTable[normalized - 180];
		} else {
			return -sineTable[360 - normalized];
		}
	}

	/**
	 * Uses the same quadrant folding with cosine's signs: 120 gives -cosTable[60] = -512 and 300
	 * gives cosTable[60] = 512. It reads cosTable, so initTanTable must have run.
	 */
	public static final int cos(int angle) {
		int normalized;
		if ((normalized = normalizeAngle(angle)) >= 0 && normalized < 90) {
			return cosTable[normalized];
		} else if (normalized >= 90 && normalized < 180) {
			return -cosTable[180 - normalized];
		} else if (normalized >= 180 && normalized < 270) {
			return -cosTable[normalized - 180];
		} else {
			return cosTable[360 - normalized];
		}
	}

	/**
	 * Returns the angle in whole degrees of the vector with horizontal part a and vertical part b.
	 * It searches linearly for the first tanTable entry not below |b/a| in 1024 scale, then maps
	 * that angle into the right quadrant. Example: a = -1024, b = 1024 gives ratio 1024, which
	 * matches at i = 45, so the result is 180 - 45 = 135. With a = 0 the result is 90 for positive
	 * b and 270 otherwise, including b = 0.
	 */
	public static final int atan2(int a, int b) {
		int i;
		if (a != 0) {
			int ratio = Math.abs((b << 10) / a);
			i = 0;
			while (i <= 90) {
				if (tanTable[i] >= ratio) {
					break;
				}
				i++;
			}
			// no matching table entry falls back to 0 degrees
			if (i > 90) {
				i = 0;
			}
			if (b >= 0 && a < 0) {
				i = 180 - i;
			}
			if (b < 0 && a < 0) {
				i += 180;
			}
			// Only b negative with a positive falls through, mapping to the fourth quadrant as 360
			// - i.
			if (b >= 0 || a < 0) {
				return i;
			}
			i = 360 - i;
		} else if (b > 0) {
			i = 90;
		} else {
			i = 270;
		}
		return i;
	}

	/**
	 * Adds or subtracts 360 at most once, so the result lies in 0..359 only for inputs from -360
	 * to 719; sin and cos index their tables assuming that range.
	 */
	public static final int normalizeAngle(int angle) {
		if (angle >= 360) {
			angle -= 360;
		}
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * nextInt can be negative, so the remainder is -1, 0 or 1.
	 */
	public static int randomSign() {
		return random.nextInt() % 2;
	}

	public static int randomInt(int bound) {
		return random.nextInt(bound);
	}

	public static int randomPick(int a, int b) {
		if (random.nextInt(2) == 0) {
			return a;
		}
		return b;
	}

	public static int abs(int value) {
		int result;
		if (value >= 0) {
			result = value;
		} else {
			result = -value;
		}
		return result;
	}

	/**
	 * Each target is null when no record exists under its name.
	 */
	public static void loadConfigs() {
		GameMidlet.labelText = loadText(ScrollList.labelPrefix);
		GameContext.configText = loadText(GameMidlet.configName);
		NetUtil.serverConfig = loadText(configUrl);
	}

	/**
	 * Returns the rounded-down Euclidean distance between (a, b) and (c, d); squared distances 0
	 * and 1 are returned as they are.
	 */
	public static int distance(int a, int b, int c, int d) {
		int squared;
		if ((squared = (a - c) * (a - c) + (b - d) * (b - d)) <= 1) {
			return Math.max(squared, 0);
		}
		// integer square root by Newton iteration
		int estimate = (squared + 1) / 2;
		int previous;
		// Trace for (0,0) to (3,4): squared is 25 and the start is 13. The next estimate is 6 +
		// 25/26 = 6, then 3 + 25/12 = 5. That last change is only 1, so the loop ends and returns
		// 5.
		do {
			previous = estimate;
			estimate = estimate / 2 + squared / (estimate << 1);
		} while (Math.abs(previous - estimate) > 1);
		return estimate;
	}

	// inverts every bit in place
	private static byte[] xorBytes(byte[] data) {
		// The caller's array is changed in place, so saveRecord inverts the very bytes it was
		// handed.
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				data[i] ^= 0xffffffff;
			}
			return data;
		}
		return data;
	}

	/**
	 * The store name is the given name prefixed with "2.5.0". Bytes are inverted before storing,
	 * and loadRecord inverts them again, which restores them.
	 */
	public static void saveRecord(String name, byte[] data) {
		data = xorBytes(data);
		RecordStore store;
		// Overwriting record 1 when the store already holds a record keeps one record per name.
		if ((store = lib.RecordStore.lpenRecordStore("2.5.0".concat(String.valueOf(name)),
				true)).getNumRecords() > 0) {
			store.setRecord(1, data, 0, data.length);
		} else {
			store.addRecord(data, 0, data.length);
		}
		store.closeRecordStore();
	}

	/**
	 * Returns null on any exception, such as a missing store.
	 */
	public static byte[] loadRecord(String name) {
		byte[] data;
		try {
			RecordStore store = lib.RecordStore.lpenRecordStore("2.5.0".concat(String.valueOf(name)), false);
			data = store.getRecord(1);
			store.closeRecordStore();
		} catch (Exception e) {
			return null;
		}
		return xorBytes(data);
	}

	/**
	 * Encoding or store errors are printed and swallowed, so the caller gets no signal of failure.
	 */
	public static void saveText(String name, String text) {
		try {
			saveRecord(name, text.getBytes("UTF-8"));
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes as UTF-8 and falls back to the platform default charset if that throws.
	 */
	public static String loadText(String name) {
		byte[] data;
		if ((data = loadRecord(name)) == null) {
			return null;
		} else {
			try {
				return new String(data, "UTF-8");
			} catch (Exception e) {
			}
		}
		return new String(data);
	}

	public static Image cropImage(int x, int y, int width, int height, Image source) {
		int[] pixels = new int[width * height];
		source.getRGB(pixels, 0, width, x, y, width, height);
		return Image.createRGBImage(pixels, width, height, true);
	}

	public static Image imageFromBytes(byte[] bytes) {
		return Image.createImage(bytes, 0, bytes.length);
	}

	/**
	 * The checksum is 1 plus the sum of the hash codes of all menu item labels, with int overflow
	 * wrapping. Because addition is commutative, item order does not change it.
	 */
	public static void updateChecksum() {
		StateSaver.checksum = 1;
		for (int i = 0; i < ConfigStore.getInstance().menuItems.size(); i++) {
			MenuItem item = (MenuItem) ConfigStore.getInstance().menuItems.elementAt(i);
			StateSaver.checksum += item.label.hashCode();
		}
		StateSaver.getInstance().save();
	}

	/**
	 * a and b together must form one complete encoded image.
	 */
	public static Image imageFromParts(byte[] a, byte[] b) {
		byte[] combined = new byte[a.length + b.length];
		System.arraycopy(a, 0, combined, 0, a.length);
		System.arraycopy(b, 0, combined, a.length, b.length);
		return Image.createImage(combined, 0, combined.length);
	}

	/**
	 * The resource is looked up through String's class, so relative paths resolve against that
	 * class's package.
	 */
	public static InputStream openResource(String path) {
		return "".getClass().getResourceAsStream(path);
	}

	/**
	 * Only pixels matching color in all 32 ARGB bits change. 0xffffff has alpha 0 and alpha is
	 * processed, so matches become fully transparent.
	 */
	public static Image replaceColor(Image image, int color) {
		int width = image.getWidth();
		int height = image.getHeight();
		int[] pixels = new int[width * height];
		image.getRGB(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] == color) {
				pixels[i] = 0xffffff;
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}

	/**
	 * After this, the trig and random helpers throw until cinitclone and initTanTable run again.
	 */
	public static void clears() {
		random = null;
		sineTable = null;
		cosTable = null;
		tanTable = null;
		configUrl = null;
	}
}
