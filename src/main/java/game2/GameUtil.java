/*
 * Static helpers shared across the game: fixed-point trigonometry in whole degrees, random picks,
 * integer distance, record-store persistence and image edits. The static block runs cinitclone,
 * which creates the Random and the sine table. buildTables must then run before cos or atan2,
 * because it derives the cosine and tangent tables from the sine table. clears nulls all of these,
 * and the trig and random helpers then throw until both setup methods run again. saveString and
 * loadString add UTF-8 on top of saveRecord and loadRecord, which keep one bit-inverted record per
 * store. loadConfig reads three stored strings into other classes' fields.
 */
package game2;

import h.main.GameMidlet;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class GameUtil {
    static {
        Static.regClass(70);
        // Runs on class load, so sin and the random helpers work on first use without any explicit
        // setup call.
        cinitclone();
    }

    /**
     * After this, any call to sin, cos, atan2 or the random helpers throws NullPointerException
     * until cinitclone and buildTables are called again.
     */
    public static void clears() {
        random = null;
        sineTable = null;
        cosTable = null;
        tanTable = null;
        hashUrl = null;
    }

    // Sine of 0..90 degrees in fixed point, scaled by 1024.
    public static void cinitclone() {
        random = new Random();
        final short[] table = new short[91];
        // Index 0 keeps the array default of 0, so sin 0 is 0. As a worked value, index 30 holds
        // 512, which is 0.5 at this scale.
        table[1] = 18;
        table[2] = 36;
        table[3] = 54;
        table[4] = 71;
        table[5] = 89;
        table[6] = 107;
        table[7] = 125;
        table[8] = 143;
        table[9] = 160;
        table[10] = 178;
        table[11] = 195;
        table[12] = 213;
        table[13] = 230;
        table[14] = 248;
        table[15] = 265;
        table[16] = 282;
        table[17] = 299;
        table[18] = 316;
        table[19] = 333;
        table[20] = 350;
        table[21] = 367;
        table[22] = 384;
        table[23] = 400;
        table[24] = 416;
        table[25] = 433;
        table[26] = 449;
        table[27] = 465;
        table[28] = 481;
        table[29] = 496;
        table[30] = 512;
        table[31] = 527;
        table[32] = 543;
        table[33] = 558;
        table[34] = 573;
        table[35] = 587;
        table[36] = 602;
        table[37] = 616;
        table[38] = 630;
        table[39] = 644;
        table[40] = 658;
        table[41] = 672;
        table[42] = 685;
        table[43] = 698;
        table[44] = 711;
        table[45] = 724;
        table[46] = 737;
        table[47] = 749;
        table[48] = 761;
        table[49] = 773;
        table[50] = 784;
        table[51] = 796;
        table[52] = 807;
        table[53] = 818;
        table[54] = 828;
        table[55] = 839;
        table[56] = 849;
        table[57] = 859;
        table[58] = 868;
        table[59] = 878;
        table[60] = 887;
        table[61] = 896;
        table[62] = 904;
        table[63] = 912;
        table[64] = 920;
        table[65] = 928;
        table[66] = 935;
        table[67] = 943;
        table[68] = 949;
        table[69] = 956;
        table[70] = 962;
        table[71] = 968;
        table[72] = 974;
        table[73] = 979;
        table[74] = 984;
        table[75] = 989;
        table[76] = 994;
        table[77] = 998;
        table[78] = 1002;
        table[79] = 1005;
        table[80] = 1008;
        table[81] = 1011;
        table[82] = 1014;
        table[83] = 1016;
        table[84] = 1018;
        table[85] = 1020;
        table[86] = 1022;
        table[87] = 1023;
        table[88] = 1023;
        table[89] = 1024;
        table[90] = 1024;
        sineTable = table;
    }

    /**
     * cos(i) is read as sin(90 - i) from the same table. tan is sin shifted left by 10 and divided
     * by cos, so it keeps the 1024 scale: at 45, (724 << 10) / 724 = 1024. At 90, cos is table[0]
     * = 0, so MAX_VALUE stands in and no division by zero happens. This requires cinitclone to
     * have filled sineTable.
     */
    public static void buildTables() {
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; ++i) {
            cosTable[i] = sineTable[90 - i];
            if (cosTable[i] == 0) {
                tanTable[i] = Integer.MAX_VALUE;
            } else {
                tanTable[i] = (sineTable[i] << 10) / cosTable[i];
            }
        }
    }

    /**
     * Folds the angle into the first quadrant and sets the sign by quadrant. For example, 200
     * falls in 180..269 and returns -sineTable[20] = -350. Because normalizeAngle wraps only once,
     * inputs from -360 to 720 reach a valid index.
     */
    public static final int sin(int angle) {
        angle = normalizeAngle(angle);
        if (angle >= 0 && angle < 90) {
            return sineTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return sineTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -sineTable[angle - 180];
        }
        return -sineTable[360 - angle];
    }

    /**
     * Uses the same quadrant folding as sin, with cosine signs. For example, 120 returns
     * -cosTable[60], which is -sineTable[30] = -512.
     */
    public static final int cos(int angle) {
        angle = normalizeAngle(angle);
        if (angle >= 0 && angle < 90) {
            return cosTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return -cosTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -cosTable[angle - 180];
        }
        return cosTable[360 - angle];
    }

    // Angle in degrees (0..359) of the vector (dx, dy).
    public static final int atan2(final int dx, final int dy) {
        int angle = 0;
        if (dx != 0) {
            // Computes |dy/dx| at the same 1024 scale as tanTable. The scan picks the smallest
            // degree whose tangent reaches that ratio: dx = 10, dy = 10 gives 1024 and stops at
            // 45. tanTable[90] is MAX_VALUE, so once buildTables has run, the scan always finds an
            // entry.
            final int value = Math.abs((dy << 10) / dx);
            for (int i = 0; i <= 90; ++i) {
                if (tanTable[i] >= value) {
                    angle = i;
                    break;
                }
            }
            // Maps the first-quadrant angle into the vector's real quadrant. For example, dx =
            // -10, dy = 10 becomes 180 - 45 = 135.
            if (dy >= 0 && dx < 0) {
                angle = 180 - angle;
            }
            if (dy < 0 && dx < 0) {
                angle += 180;
            }
            if (dy < 0 && dx >= 0) {
                angle = 360 - angle;
            }
        } else {
            // A vertical vector gives 90 when dy is positive and 270 otherwise, so the zero vector
            // also yields 270.
            angle = ((dy <= 0) ? 270 : 90);
        }
        return angle;
    }

    /**
     * Adds or subtracts 360 only once, so the result lies in 0..359 only for inputs from -360 to
     * 719. For example, -30 becomes 330.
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

    public static int randomSign() {
        // Java's % keeps the sign of the dividend, so this returns -1, 0 or 1.
        return random.nextInt() % 2;
    }

    public static int randomInt(final int bound) {
        // Returns 0..bound-1. Random.nextInt throws IllegalArgumentException when bound is zero or
        // negative.
        return random.nextInt(bound);
    }

    public static int randomPick(final int first, final int second) {
        // Each argument comes back with equal odds.
        return (random.nextInt(2) == 0) ? first : second;
    }

    public static int abs(final int value) {
        // Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
        return (value < 0) ? (-value) : value;
    }

    // Integer distance between two points, by Newton's square root.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Squared distances of 0 and 1 are returned as they are, and a negative sum is clamped to
        // 0.
        if (squared <= 1) {
            return Math.max(squared, 0);
        }
        int estimate = (squared + 1) / 2;
        while (true) {
            final int previous = estimate;
            // This is the integer Newton step (x + n/x) / 2, written as x/2 + n/(2x). It stops
            // once an update moves the estimate by 1 or less. For the points (0,0) and (3,4),
            // squared is 25, the estimates run 13, 6, 5, and the result is 5.
            estimate = estimate / 2 + squared / (estimate << 1);
            if (abs(previous - estimate) <= 1) {
                break;
            }
        }
        return estimate;
    }

    // Inverts every bit in place; applying it twice restores the data.
    private static byte[] xorBytes(final byte[] data) {
        // A null array passes through unchanged. A non-null array is modified in place, so the
        // caller's buffer ends up inverted.
        if (data != null) {
            for (int i = 0; i < data.length; ++i) {
                data[i] ^= -1;
            }
            return data;
        }
        return data;
    }

    /**
     * Opens or creates the store named "2.5.0" plus name. It overwrites record 1 when a record
     * exists and otherwise adds one, which gets ID 1 in an empty store, so each store holds a
     * single record. Errors, including a null data array, are printed and swallowed, and the
     * caller gets no failure signal.
     */
    public static void saveRecord(final String name, final byte[] data) {
        final byte[] encoded = xorBytes(data);
        try {
            final RecordStore store = lib.RecordStore.hpenRecordStore("2.5.0" + name, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, encoded, 0, encoded.length);
            } else {
                store.addRecord(encoded, 0, encoded.length);
            }
            store.closeRecordStore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the store without creating it. A missing store or missing record 1 returns null, and
     * otherwise inverting the bits again restores what saveRecord was given.
     */
    public static byte[] loadRecord(final String name) {
        byte[] record;
        try {
            final RecordStore store = lib.RecordStore.hpenRecordStore("2.5.0" + name, false);
            record = store.getRecord(1);
            store.closeRecordStore();
        } catch (Exception ex) {
            return null;
        }
        return xorBytes(record);
    }

    public static void saveString(final String name, final String value) {
        try {
            // A null value throws inside the try and is only printed, so nothing is stored.
            saveRecord(name, value.getBytes("UTF-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String loadString(final String name) {
        final byte[] record = loadRecord(name);
        if (record == null) {
            return null;
        }
        try {
            return new String(record, "UTF-8");
        } catch (Exception ex) {
            // Falls back to the platform default encoding if UTF-8 is not supported.
            return new String(record);
        }
    }

    /**
     * Copies the ARGB pixels of the rectangle into a new image with alpha kept. getRGB throws if
     * the rectangle does not lie inside the source image.
     */
    public static Image copyRegion(final int x, final int y, final int width, final int height, final Image image) {
        final int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, x, y, width, height);
        return Image.createRGBImage(pixels, width, height, true);
    }

    public static Image createImage(final byte[] data) {
        return Image.createImage(data, 0, data.length);
    }

    public static void updateHash() {
        // Starts at 1 and adds the hash code of each inventory item's label, with int overflow
        // wrapping. Addition makes the result independent of item order, and finish runs only
        // after the whole sum.
        Checksum.value = 1;
        for (int i = 0; i < Inventory.getInstance().items.size(); ++i) {
            final MenuItem menuItem = (MenuItem) Inventory.getInstance().items.elementAt(i);
            Checksum.value += menuItem.label.hashCode();
        }
        Checksum.getInstance().finish();
    }

    /**
     * Joins head and tail in that order into one buffer and decodes that buffer as a single image.
     * Both arrays must be non-null.
     */
    public static Image createImageFromParts(final byte[] head, final byte[] tail) {
        final byte[] combined = new byte[head.length + tail.length];
        System.arraycopy(head, 0, combined, 0, head.length);
        System.arraycopy(tail, 0, combined, head.length, tail.length);
        return Image.createImage(combined, 0, combined.length);
    }

    /**
     * Each target field becomes null when its record is missing or unreadable.
     */
    public static void loadConfig() {
        GameMidlet.homeUrl = loadString(RecordKeys.homeKey);
        ChatConfig.chatText = loadString(GameMidlet.chatKey);
        ApiConfig.apiUrl = loadString(hashUrl);
    }

    public static InputStream openResource(final String path) {
        // Class.getResourceAsStream resolves a path without a leading slash relative to the
        // java.lang package, and it returns null when the resource is absent.
        return "".getClass().getResourceAsStream(path);
    }

    public static Image replaceColor(final Image image, final int color) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; ++i) {
            // Only exact ARGB matches, alpha included, are replaced. The value 16777215 is
            // 0x00FFFFFF, whose alpha byte is 0, so with alpha processing on, the replaced pixels
            // become fully transparent.
            if (pixels[i] == color) {
                pixels[i] = 16777215;
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Shared by randomSign, randomInt and randomPick, and set to null by clears.
     */
    public static Random random;
    /**
     * 91 entries, one per degree from 0 to 90, scaled by 1024 and filled by cinitclone.
     */
    private static short[] sineTable;
    private static short[] cosTable;
    private static int[] tanTable;
    public static String hashUrl;
}
