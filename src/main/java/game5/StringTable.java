package game5;

public final class StringTable {

    private static String stringA;

    private static String stringB;

    private static String stringC;

    private static String stringD;

    private static String stringE;

    private static String stringF;

    private static String stringG;

    private static String stringH;

    private static String stringI;

    private static String stringJ;

    private static String stringK;

    private static String stringL;

    private static String stringM;

    private static String stringN;

    private static String stringO;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public static String getStringA() {
        if (stringA == null) {
            stringA = GameLoop.decode(new int[] {97, 7872, 141, 63, 304, 258, 63, 140, 148, 128, 63, 149, 7884, 147, 63, 143, 135, 7880, 140, 63, 147, 135, 255, 141, 135, 63, 130, 275, 141, 134, 77, 17});
        }
        return stringA;
    }

    public static String getStringB() {
        if (stringC == null) {
            stringC = GameLoop.decode(new int[] {93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 134, 122, 135, 7907, 117, 50, 116, 7911, 12});
        }
        return stringC;
    }

    public static String getStringC() {
        if (stringB == null) {
            stringB = GameLoop.decode(new int[] {93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 130, 122, 244, 128, 50, 116, 261, 128, 17});
        }
        return stringB;
    }

    public static String getStringD() {
        if (stringE == null) {
            stringE = GameLoop.decode(new int[] {133, 7858, 126, 49, 133, 121, 7918, 122, 49, 121, 7888, 133, 49, 121, 241, 127, 120, 13});
        }
        return stringE;
    }

    public static String getStringE() {
        if (stringF == null) {
            stringF = GameLoop.decode(new int[] {96, 248, 134, 127, 56, 140, 138, 135, 134, 127, 56, 131, 128, 135, 56, 123, 266, 134, 56, 134, 128, 129, 7897, 141, 1});
        }
        return stringF;
    }

    public static String getStringF() {
        if (stringG == null) {
            stringG = GameLoop.decode(new int[] {92, 129, 275, 124, 57, 134, 7940, 135, 128, 57, 123, 7866, 135, 57, 298, 252, 57, 123, 250, 135, 57, 298, 457, 7932, 124, 10});
        }
        return stringG;
    }

    public static String getStringG() {
        if (stringH == null) {
            stringH = GameLoop.decode(new int[] {76, 7851, 120, 42, 283, 237, 42, 114, 7881, 126, 2});
        }
        return stringH;
    }

    public static String getStringH() {
        if (stringI == null) {
            stringI = GameLoop.decode(new int[] {83, 7858, 127, 49, 124, 121, 261, 127, 120, 49, 290, 7928, 49, 133, 122, 7890, 127, 9});
        }
        return stringI;
    }

    public static String getStringI() {
        if (stringJ == null) {
            stringJ = GameLoop.decode(new int[] {102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
        }
        return stringJ;
    }

    public static String getStringJ() {
        if (stringK == null) {
            stringK = GameLoop.decode(new int[] {77, 7852, 121, 43, 123, 115, 7854, 116, 43, 110, 254, 10});
        }
        return stringK;
    }

    public static String getStringK() {
        if (stringD == null) {
            stringD = GameLoop.decode(new int[] {121, 133, 133, 129, 75, 64, 64, 136, 114, 129, 135, 127, 63, 126, 128, 115, 122, 10});
        }
        return stringD;
    }

    public static String getStringL() {
        if (stringL == null) {
            stringL = GameLoop.decode(new int[] {102, 105, 114, 110, 115, 1});
        }
        return stringL;
    }

    public static String getStringM() {
        if (stringM == null) {
            stringM = GameLoop.decode(new int[] {102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
        }
        return stringM;
    }

    public static String getStringN() {
        if (stringN == null) {
            stringN = GameLoop.decode(new int[] {98, 7873, 142, 64, 142, 136, 7885, 142, 64, 305, 464, 7939, 131, 64, 141, 7929, 148, 64, 139, 137, 141, 64, 131, 464, 449, 142, 135, 64, 152, 129, 142, 136, 28});
        }
        return stringN;
    }

    public static String getStringO() {
        if (stringO == null) {
            stringO = GameLoop.decode(new int[] {97, 7872, 141, 63, 141, 135, 7884, 141, 63, 304, 463, 7938, 130, 63, 140, 7928, 147, 63, 141, 134, 7916, 130, 63, 135, 148, 152, 7904, 141, 63, 129, 268, 11});
        }
        return stringO;
    }

    // Decodes a string whose result is discarded.
    public static void cinitclone() {
        GameLoop.decode(new int[] {134, 146, 146, 142, 88, 77, 77, 130, 127, 146, 127, 76, 149, 127, 142, 148, 140, 76, 139, 141, 128, 135, 77, 127, 148, 127, 146, 127, 144, 77, 24});
    }

    public static void clears() {
        stringA = null;
        stringB = null;
        stringC = null;
        stringD = null;
        stringE = null;
        stringF = null;
        stringG = null;
        stringH = null;
        stringI = null;
        stringJ = null;
        stringK = null;
        stringL = null;
        stringM = null;
        stringN = null;
        stringO = null;
    }
}
