/*
 * Static helpers for fixed-point trigonometry in whole degrees scaled by 1024, random numbers,
 * integer distance, image manipulation and per-key persistent string storage. The static
 * initializer builds the sine table and the Random. The cosine and tangent tables exist only after
 * initTables, so cos and atan2Degrees depend on that call having run first. Strings go through
 * saveString/loadString, which wrap saveRecord/loadRecord, and every record is bit-inverted on the
 * way in and again on the way out. clears drops all shared state, after which the helpers need
 * re-initialising.
 */
package game4;

import j.main.GameMidlet;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class GameUtil {
    // Sine of 0..90 degrees, scaled by 1024
    private static short[] sinTable;
    /**
     * Cosine per degree on the same 1024 scale, filled by initTables as the mirrored sine table,
     * so cos 60 equals sin 30, which is 512.
     */
    private static short[] cosTable;
    /**
     * Tangent per degree scaled by 1024; entry 45 is (724<<10)/724 = 1024, and entry 90 holds
     * Integer.MAX_VALUE because the cosine is zero there.
     */
    private static int[] tanTable;
    /**
     * Store key whose saved string loadSettings copies into EntityManager.savedKey.
     */
    public static String recordName;
    public static Random random;

    static {
        Static.regClass(70);
        cinitclone();
    }

    /**
     * Rebuilds the Random and the sine table, and entry 0 stays at the array default of 0. After
     * clears this restores sin, but cosTable and tanTable still need initTables.
     */
    public static void cinitclone() {
        random = new Random();
        short[] table = new short[91];
        table[1] = (short) 18;
        table[2] = (short) 36;
        table[3] = (short) 54;
        table[4] = (short) 71;
        table[5] = (short) 89;
        table[6] = (short) 107;
        table[7] = (short) 125;
        table[8] = (short) 143;
        table[9] = (short) 160;
        table[10] = (short) 178;
        table[11] = (short) 195;
        table[12] = (short) 213;
        table[13] = (short) 230;
        table[14] = (short) 248;
        table[15] = (short) 265;
        table[16] = (short) 282;
        table[17] = (short) 299;
        table[18] = (short) 316;
        table[19] = (short) 333;
        table[20] = (short) 350;
        table[21] = (short) 367;
        table[22] = (short) 384;
        table[23] = (short) 400;
        table[24] = (short) 416;
        table[25] = (short) 433;
        table[26] = (short) 449;
        table[27] = (short) 465;
        table[28] = (short) 481;
        table[29] = (short) 496;
        table[30] = (short) 512;
        table[31] = (short) 527;
        table[32] = (short) 543;
        table[33] = (short) 558;
        table[34] = (short) 573;
        table[35] = (short) 587;
        table[36] = (short) 602;
        table[37] = (short) 616;
        table[38] = (short) 630;
        table[39] = (short) 644;
        table[40] = (short) 658;
        table[41] = (short) 672;
        table[42] = (short) 685;
        table[43] = (short) 698;
        table[44] = (short) 711;
        table[45] = (short) 724;
        table[46] = (short) 737;
        table[47] = (short) 749;
        table[48] = (short) 761;
        table[49] = (short) 773;
        table[50] = (short) 784;
        table[51] = (short) 796;
        table[52] = (short) 807;
        table[53] = (short) 818;
        table[54] = (short) 828;
        table[55] = (short) 839;
        table[56] = (short) 849;
        table[57] = (short) 859;
        table[58] = (short) 868;
        table[59] = (short) 878;
        table[60] = (short) 887;
        table[61] = (short) 896;
        table[62] = (short) 904;
        table[63] = (short) 912;
        table[64] = (short) 920;
        table[65] = (short) 928;
        table[66] = (short) 935;
        table[67] = (short) 943;
        table[68] = (short) 949;
        table[69] = (short) 956;
        table[70] = (short) 962;
        table[71] = (short) 968;
        table[72] = (short) 974;
        table[73] = (short) 979;
        table[74] = (short) 984;
        table[75] = (short) 989;
        table[76] = (short) 994;
        table[77] = (short) 998;
        table[78] = (short) 1002;
        table[79] = (short) 1005;
        table[80] = (short) 1008;
        table[81] = (short) 1011;
        table[82] = (short) 1014;
        table[83] = (short) 1016;
        table[84] = (short) 1018;
        table[85] = (short) 1020;
        table[86] = (short) 1022;
        table[87] = (short) 1023;
        table[88] = (short) 1023;
        table[89] = (short) 1024;
        table[90] = (short) 1024;
        sinTable = table;
    }

    // Derives the cosine and tangent tables from the sine table
    public static void initTables() {
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; i++) {
            cosTable[i] = sinTable[90 - i];
            // Only entry 90 has a zero cosine. Storing MAX_VALUE there keeps the table ascending,
            // so the search in atan2Degrees stops at entry 90 at the latest.
            if (cosTable[i] == (short) 0) {
                tanTable[i] = Integer.MAX_VALUE;
            } else {
                tanTable[i] = (sinTable[i] << 10) / cosTable[i];
            }
        }
    }

    /**
     * Folds the normalized angle into the 0..90 table by quadrant symmetry; sin(210) takes the
     * 180..269 branch and returns -sinTable[30] = -512. Only inputs from -360 to 719 normalize
     * into 0..359.
     */
    public static final int sin(int i) {
        i = getNormalizedAngle(i);
        if (i >= 0 && i < 90) {
            return sinTable[i];
        }
        if (i >= 90 && i < 180) {
            return sinTable[180 - i];
        }
        // Covers 270..359 through the mirror 360-i, so 300 gives -sinTable[60] = -887.
        if (i < 180 || i >= 270) {
            return -sinTable[360 - i];
        }
        return -sinTable[i - 180];
    }

    /**
     * Uses the same quadrant folding as sin but reads cosTable, so initTables must have run first;
     * cos(120) returns -cosTable[60] = -512.
     */
    public static final int cos(int i) {
        i = getNormalizedAngle(i);
        if (i >= 0 && i < 90) {
            return cosTable[i];
        }
        if (i >= 90 && i < 180) {
            return -cosTable[180 - i];
        }
        if (i < 180 || i >= 270) {
            return cosTable[360 - i];
        }
        return -cosTable[i - 180];
    }

    /**
     * Returns the angle in whole degrees 0..359 of the vector with i as x and i2 as y. The ratio
     * |i2/i| is scaled by 1024, the first tanTable entry reaching it gives the first-quadrant
     * angle, and that angle is then mirrored by sign. For i=-10, i2=10 the ratio is 1024, matched
     * at 45, and the i<0, i2>=0 case returns 180-45 = 135.
     */
    public static final int atan2Degrees(int i, int i2) {
        if (i != 0) {
            int abs = Math.abs((i2 << 10) / i);
            int i3 = 0;
            int i4 = 0;
            while (i4 <= 90) {
                if (tanTable[i4] >= abs) {
                    i3 = i4;
                    break;
                }
                i4++;
            }
            if (i2 >= 0 && i < 0) {
                i3 = 180 - i3;
            }
            if (i2 < 0 && i < 0) {
                i3 += 180;
            }
            // With i positive and i2 negative the angle is mirrored below the axis, so i=10,
            // i2=-10 gives 360-45 = 315.
            if (i2 >= 0 || i < 0) {
                return i3;
            }
            return 360 - i3;
        }
        // With i zero no ratio can be formed: a positive i2 gives 90, and a zero or negative i2
        // gives 270.
        if (i2 > 0) {
            return 90;
        }
        return 270;
    }

    /**
     * Wraps by a single turn only: 400 becomes 40 and -30 becomes 330, but 800 becomes 440.
     */
    public static final int getNormalizedAngle(int i) {
        if (i >= 360) {
            i -= 360;
        }
        if (i < 0) {
            i += 360;
        }
        return i;
    }

    /**
     * The remainder keeps the sign of the random int, so the result is -1, 0 or 1.
     */
    public static int randomSign() {
        return random.nextInt() % 2;
    }

    /**
     * Uniform in 0..i-1; Random.nextInt throws IllegalArgumentException unless i is positive.
     */
    public static int randomInt(int i) {
        return random.nextInt(i);
    }

    /**
     * Returns either argument with even odds.
     */
    public static int randomPick(int i, int i2) {
        if (random.nextInt(2) == 0) {
            return i;
        }
        return i2;
    }

    public static int abs(int i) {
        if (i >= 0) {
            return i;
        }
        return -i;
    }

    /**
     * Copies three stored strings into other classes' static fields, and each field becomes null
     * when its record is missing or unreadable.
     */
    public static void loadSettings() {
        GameMidlet.savedListTag = loadString(RecordNames.listTag);
        Console.savedSettings = loadString(GameMidlet.settingsKey);
        EntityManager.savedKey = loadString(recordName);
    }

    // Integer square root of the squared distance, by Newton's method
    public static int distance(int i, int i2, int i3, int i4) {
        // The squared sum must fit in an int; for the points (0,0) and (3,4) it is 25.
        int i5 = ((i - i3) * (i - i3)) + (((i2 - i4) * (i2 - i4)));
        // 0 and 1 are their own roots, and Math.max turns a negative sum into 0.
        if (i5 <= 1) {
            return Math.max(i5, 0);
        }
        // Newton's method starts from (n+1)/2 and stops once two successive guesses differ by at
        // most 1; for 25 the guesses run 13, 6, 5, returning 5.
        i = (i5 + 1) / 2;
        do {
            i2 = i;
            i = (i / 2) + (i5 / (i << 1));
        } while (Math.abs(i2 - i) > 1);
        return i;
    }

    // Flips every bit; stored records are kept in this form
    private static byte[] invertBytes(byte[] bArr) {
        // Works in place and returns the same array, so applying it twice restores the input; null
        // passes through unchanged.
        int i = 0;
        if (bArr != null) {
            while (i < bArr.length) {
                int value = bArr[i];
                bArr[i] = (byte) (value ^ -1);
                i++;
            }
        }
        return bArr;
    }

    public static void saveRecord(String str, byte[] bArr) {
        // The caller's array is inverted in place, so bArr no longer holds the plain bytes after
        // this call.
        byte[] data = invertBytes(bArr);
        // The store is named by a fixed prefix plus the key and is created if absent. Record 1 is
        // overwritten when present and added otherwise, so each key keeps a single record.
        RecordStore store = lib.RecordStore.jpenRecordStore("2.5.0".concat(String.valueOf(str)), true);
        if (store.getNumRecords() > 0) {
            store.setRecord(1, data, 0, data.length);
        } else {
            store.addRecord(data, 0, data.length);
        }
        store.closeRecordStore();
    }

    public static byte[] loadRecord(String str) {
        byte[] record;
        try {
            // Opens without creating, so a missing store, like any other failure in this block,
            // yields null; otherwise record 1 comes back with its bits flipped back.
            RecordStore store = lib.RecordStore.jpenRecordStore("2.5.0".concat(String.valueOf(str)), false);
            record = store.getRecord(1);
            store.closeRecordStore();
        } catch (Exception e) {
            return null;
        }
        return invertBytes(record);
    }

    public static void saveString(String str, String str2) {
        try {
            // Encodes as UTF-8; any failure, such as a null value, is printed and dropped, so
            // callers get no error signal.
            saveRecord(str, str2.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String loadString(String str) {
        byte[] record = loadRecord(str);
        // Returns null when no record exists.
        if (record == null) {
            return null;
        }
        try {
            return new String(record, "UTF-8");
        } catch (Exception e) {
            // Falls back to the platform default charset if UTF-8 decoding throws.
            return new String(record);
        }
    }

    /**
     * Copies the width by height region whose top-left corner is (i, i2) into a new image, keeping
     * alpha; the region must lie inside the source.
     */
    public static Image getSubImage(int i, int i2, int width, int height, Image image) {
        int[] pixels = new int[(width * height)];
        image.getRGB(pixels, 0, width, i, i2, width, height);
        return Image.createRGBImage(pixels, width, height, true);
    }

    public static Image createImageFromBytes(byte[] bArr) {
        return Image.createImage(bArr, 0, bArr.length);
    }

    public static void saveAll() {
        // The checksum starts at 1 and adds each menu label's hashCode, wrapping on overflow. The
        // sum does not depend on item order, and it is complete before save runs.
        SaveManager.checksum = 1;
        for (int i = 0; i < MenuManager.getInstance().menuItems.size(); i++) {
            MenuItem item = (MenuItem) MenuManager.getInstance().menuItems.elementAt(i);
            SaveManager.checksum += item.label.hashCode();
        }
        SaveManager.getInstance().save();
    }

    /**
     * Joins the two byte arrays and decodes them as one encoded image, so neither half has to be a
     * valid image on its own.
     */
    public static Image concatImages(byte[] bArr, byte[] bArr2) {
        byte[] joined = new byte[(bArr.length + bArr2.length)];
        System.arraycopy(bArr, 0, joined, 0, bArr.length);
        System.arraycopy(bArr2, 0, joined, bArr.length, bArr2.length);
        return Image.createImage(joined, 0, joined.length);
    }

    public static InputStream openResource(String str) {
        // Resolves through String's class, so a name without a leading slash is looked up relative
        // to java.lang and paths should start with "/". The result is null when the resource is
        // absent.
        return "".getClass().getResourceAsStream(str);
    }

    /**
     * Returns a copy in which every pixel equal to i becomes 0x00FFFFFF, which is fully
     * transparent because alpha is processed. Pixels are compared as full ARGB, so an opaque
     * colour key must include the 0xFF alpha byte.
     */
    public static Image replaceColor(Image image, int i) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[(width * height)];
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int i2 = 0; i2 < pixels.length; i2++) {
            if (pixels[i2] == i) {
                pixels[i2] = 16777215;
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Drops all shared state. sin, cos, atan2Degrees and the random helpers then fail with
     * NullPointerException until cinitclone and initTables run again.
     */
    public static void clears() {
        random = null;
        sinTable = null;
        cosTable = null;
        tanTable = null;
        recordName = null;
    }
}
