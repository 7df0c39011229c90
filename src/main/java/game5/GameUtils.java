/*
 * Shared helpers: integer trigonometry on 91-entry lookup tables for 0 to 90 degrees, a random
 * source, an integer distance, single-record RMS storage with UTF-8 string wrappers, and small
 * image operations. The static initializer fills the sine table, then derives the cosine and
 * tangent tables from it. sin, cos and atan2 fold any angle into the first quadrant and read these
 * tables. saveString and loadString go through saveRecord and loadRecord, which share xorBytes, so
 * stored bytes are inverted on write and restored on read. clears nulls the shared tables and
 * random, so cinitclone must run again before the math helpers are used.
 */
package game5;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import game5.main.GameMidlet;

public final class GameUtils {
    public static Random random;
    /**
     * Indexed by degrees 0 to 90; values rise from 0 to 1024, so 1024 stands for 1 (entry 30 is
     * 512).
     */
    private static short[] sineTable;
    private static short[] cosTable;
    /**
     * Tangent per degree in the same 1024 scale; entry 90 holds Integer.MAX_VALUE because its
     * cosine is 0.
     */
    private static int[] tanTable;
    public static String dataPath;

    static {
        Static.regClass(70);
        cinitclone();
    }

    /**
     * The random source and the sine, cosine and tangent tables.
     */
    public static void cinitclone() {
        // Order matters: buildTables reads sineTable, so initStatics must fill it first.
        initStatics();
        buildTables();
    }

    public static void initStatics() {
        random = new Random();
        short[] sArray = new short[91];
        sArray[0] = 0;
        sArray[1] = 18;
        sArray[2] = 36;
        sArray[3] = 54;
        sArray[4] = 71;
        sArray[5] = 89;
        sArray[6] = 107;
        sArray[7] = 125;
        sArray[8] = 143;
        sArray[9] = 160;
        sArray[10] = 178;
        sArray[11] = 195;
        sArray[12] = 213;
        sArray[13] = 230;
        sArray[14] = 248;
        sArray[15] = 265;
        sArray[16] = 282;
        sArray[17] = 299;
        sArray[18] = 316;
        sArray[19] = 333;
        sArray[20] = 350;
        sArray[21] = 367;
        sArray[22] = 384;
        sArray[23] = 400;
        sArray[24] = 416;
        sArray[25] = 433;
        sArray[26] = 449;
        sArray[27] = 465;
        sArray[28] = 481;
        sArray[29] = 496;
        sArray[30] = 512;
        sArray[31] = 527;
        sArray[32] = 543;
        sArray[33] = 558;
        sArray[34] = 573;
        sArray[35] = 587;
        sArray[36] = 602;
        sArray[37] = 616;
        sArray[38] = 630;
        sArray[39] = 644;
        sArray[40] = 658;
        sArray[41] = 672;
        sArray[42] = 685;
        sArray[43] = 698;
        sArray[44] = 711;
        sArray[45] = 724;
        sArray[46] = 737;
        sArray[47] = 749;
        sArray[48] = 761;
        sArray[49] = 773;
        sArray[50] = 784;
        sArray[51] = 796;
        sArray[52] = 807;
        sArray[53] = 818;
        sArray[54] = 828;
        sArray[55] = 839;
        sArray[56] = 849;
        sArray[57] = 859;
        sArray[58] = 868;
        sArray[59] = 878;
        sArray[60] = 887;
        sArray[61] = 896;
        sArray[62] = 904;
        sArray[63] = 912;
        sArray[64] = 920;
        sArray[65] = 928;
        sArray[66] = 935;
        sArray[67] = 943;
        sArray[68] = 949;
        sArray[69] = 956;
        sArray[70] = 962;
        sArray[71] = 968;
        sArray[72] = 974;
        sArray[73] = 979;
        sArray[74] = 984;
        sArray[75] = 989;
        sArray[76] = 994;
        sArray[77] = 998;
        sArray[78] = 1002;
        sArray[79] = 1005;
        sArray[80] = 1008;
        sArray[81] = 1011;
        sArray[82] = 1014;
        sArray[83] = 1016;
        sArray[84] = 1018;
        sArray[85] = 1020;
        sArray[86] = 1022;
        sArray[87] = 1023;
        sArray[88] = 1023;
        sArray[89] = 1024;
        sArray[90] = 1024;
        GameUtils.sineTable = sArray;
    }

    public static void buildTables() {
        GameUtils.cosTable = new short[91];
        GameUtils.tanTable = new int[91];
        for (int i = 0; i <= 90; ++i) {
            // The cosine of i is the sine of 90 - i, so cosTable[60] = sineTable[30] = 512.
            GameUtils.cosTable[i] = GameUtils.sineTable[90 - i];
            if (GameUtils.cosTable[i] == 0) {
                GameUtils.tanTable[i] = Integer.MAX_VALUE;
                continue;
            }
            // Shifting by 10 keeps the quotient in the 1024 scale: at 45 degrees, (724 << 10) /
            // 724 = 1024.
            GameUtils.tanTable[i] = (GameUtils.sineTable[i] << 10) / GameUtils.cosTable[i];
        }
    }

    /**
     * Maps the normalized angle to the first quadrant by symmetry: 150 reads entry 30 (512), 200
     * gives minus entry 20 (-350), and 300 gives minus entry 60 (-887).
     */
    public static final int sin(int angle) {
        angle = GameUtils.normalizeAngle(angle);
        if (angle >= 0 && angle < 90) {
            return GameUtils.sineTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return GameUtils.sineTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -GameUtils.sineTable[angle - 180];
        }
        return -GameUtils.sineTable[360 - angle];
    }

    /**
     * Same folding with the signs of cosine: 120 gives -cosTable[60] = -512, and 300 gives
     * cosTable[60] = 512.
     */
    public static final int cos(int angle) {
        angle = GameUtils.normalizeAngle(angle);
        if (angle >= 0 && angle < 90) {
            return GameUtils.cosTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return -GameUtils.cosTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -GameUtils.cosTable[angle - 180];
        }
        return GameUtils.cosTable[360 - angle];
    }

    // angle in degrees of the vector (x, y), looked up in the tangent table
    public static final int atan2(int x, int y) {
        // Returns 0..359.
        int angle;
        int ratio;
        if (x != 0) {
            // The ratio |y/x| is in the 1024 scale, and the loop picks the first degree whose
            // tangent is at least this; x 1 and y 1 give 1024 and so angle 45.
            ratio = Math.abs(((y << 10) / x));
            int i = 0;
            while (true) {
                if (i > 90) {
                    angle = 0;
                    break;
                }
                if (GameUtils.tanTable[i] >= ratio) {
                    angle = i;
                    break;
                }
                ++i;
            }
            // Quadrant fix-up: x < 0 with y >= 0 mirrors to 180 - angle (x -1, y 1 gives 135);
            // both negative adds 180; x > 0 with y < 0 gives 360 - angle; x > 0 with y >= 0 keeps
            // the first-quadrant angle.
            if (y >= 0 && x < 0) {
                angle = 180 - angle;
            }
            if (y < 0 && x < 0) {
                angle += 180;
            }
            if (y >= 0 || x < 0) return angle;
            return 360 - angle;
        }
        // On the vertical axis a positive y gives 90; any other y, including 0, gives 270.
        return y > 0 ? 90 : 270;
    }

    /**
     * Adds or subtracts 360 at most once, so only inputs from -360 to 719 land in 0..359.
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
        // Java remainder keeps the sign of nextInt, so the result is -1, 0 or 1.
        return random.nextInt() % 2;
    }

    public static int randomInt(int bound) {
        // The range is 0 to bound - 1; Random.nextInt throws IllegalArgumentException for a bound
        // of 0 or less.
        return random.nextInt(bound);
    }

    public static int randomPick(int first, int second) {
        return GameUtils.random.nextInt(2) == 0 ? first : second;
    }

    public static int abs(int value) {
        if (value >= 0) {
            return value;
        }
        return -value;
    }

    public static void loadTexts() {
        // Each text is read under the key held in another class; a missing record leaves that text
        // null.
        GameMidlet.textOne = GameUtils.loadString(ScrollableList.tagName);
        GemTimer.textTwo = GameUtils.loadString(GameMidlet.textPath);
        ActionDispatcher.textThree = GameUtils.loadString(dataPath);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // 0 and 1 are their own roots; Math.max turns any negative sum into 0.
        if (squared <= 1) {
            return Math.max(squared, 0);
        }
        // integer square root by Newton iteration
        int root = (squared + 1) / 2;
        int previous;
        do {
            previous = root;
            // For points (0,0) and (3,4), squared is 25 and root goes 13, 6, 5; the step from 6 to
            // 5 differs by only 1, so 5 is returned.
            root = root / 2 + squared / (root << 1);
        } while (Math.abs(previous - root) > 1);
        return root;
    }

    private static byte[] xorBytes(byte[] data) {
        if (data != null) {
            for (int i = 0; i < data.length; ++i) {
                // Inverting every bit is its own inverse, so this one routine both encodes and
                // decodes; the array is changed in place and null is passed through.
                data[i] = (byte) (data[i] ^ 0xFFFFFFFF);
            }
        }
        return data;
    }

    public static void saveRecord(String name, byte[] data) throws RecordStoreException {
        RecordStore recordStore;
        data = GameUtils.xorBytes(data);
        // Each name gets its own store, named by a fixed prefix plus the name and holding one
        // record: record 1 is overwritten when present, otherwise added.
        if ((recordStore = lib.RecordStore.kpenRecordStore("2.5.0".concat(String.valueOf(name)), true)).getNumRecords() > 0) {
            recordStore.setRecord(1, data, 0, data.length);
        } else {
            recordStore.addRecord(data, 0, data.length);
        }
        recordStore.closeRecordStore();
    }

    public static byte[] loadRecord(String name) {
        byte[] data;
        try {
            RecordStore recordStore;
            // Any failure, such as a store that does not exist yet, gives null instead of an
            // exception.
            data = (recordStore = lib.RecordStore.kpenRecordStore("2.5.0".concat(String.valueOf(name)), false)).getRecord(1);
            recordStore.closeRecordStore();
        } catch (Exception exception) {
            return null;
        }
        return GameUtils.xorBytes(data);
    }

    public static void saveString(String name, String text) {
        try {
            // Errors are printed and swallowed, so callers get no signal that the write failed.
            GameUtils.saveRecord(name, text.getBytes("UTF-8"));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static String loadString(String name) {
        byte[] data;
        if ((data = GameUtils.loadRecord(name)) == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (Exception exception) {
            // Falls back to the platform default encoding if UTF-8 decoding throws.
            return new String(data);
        }
    }

    public static Image cropImage(int n, int n2, int n3, int n4, Image image) {
        int[] nArray = new int[n3 * n4];
        // Copies, as ARGB, the n3 by n4 region whose top-left corner is (n, n2), and rebuilds it
        // with alpha kept.
        image.getRGB(nArray, 0, n3, n, n2, n3, n4);
        return Image.createRGBImage(nArray, n3, n4, true);
    }

    public static Image imageFromBytes(byte[] byArray) {
        return Image.createImage(byArray, 0, byArray.length);
    }

    public static void saveState() {
        // The checksum is 1 plus the hashCode of every menu item's text, summed with int overflow
        // wrapping, before saveAll runs.
        Constants.checksum = 1;
        for (int i = 0; i < Renderer.getInstance().menuItems.size(); ++i) {
            MenuItem menuItem = (MenuItem) Renderer.getInstance().menuItems.elementAt(i);
            Constants.checksum += menuItem.text.hashCode();
        }
        Constants.getInstance().saveAll();
    }

    public static Image imageFromParts(byte[] byArray, byte[] byArray2) {
        // Joins the two arrays end to end before decoding, so one image's bytes can be supplied in
        // two pieces.
        byte[] byArray3 = new byte[byArray.length + byArray2.length];
        System.arraycopy(byArray, 0, byArray3, 0, byArray.length);
        System.arraycopy(byArray2, 0, byArray3, byArray.length, byArray2.length);
        return Image.createImage(byArray3, 0, byArray3.length);
    }

    public static InputStream openResource(String string) {
        // Resolves through String's class, so a name without a leading slash is looked up relative
        // to the java/lang package.
        return "".getClass().getResourceAsStream(string);
    }

    public static Image replaceColor(Image image, int n) {
        int n2 = image.getWidth();
        int n3 = image.getHeight();
        int[] nArray = new int[n2 * n3];
        image.getRGB(nArray, 0, n2, 0, 0, n2, n3);
        for (int i = 0; i < nArray.length; ++i) {
            // Matches the full ARGB value, alpha included, so an opaque colour must be passed with
            // its alpha byte set.
            if (nArray[i] != n) continue;
            // 0xFFFFFF has alpha 0, so with processAlpha true every matched pixel becomes fully
            // transparent.
            nArray[i] = 16777215;
        }
        return Image.createRGBImage(nArray, n2, n3, true);
    }

    public static void clears() {
        // After this, sin, cos and atan2 fail until cinitclone is called again.
        random = null;
        sineTable = null;
        cosTable = null;
        tanTable = null;
        dataPath = null;
    }
}
