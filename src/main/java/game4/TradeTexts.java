package game4;

// ============================================================
// TradeTexts.java - Trade menu labels
// ============================================================
public final class TradeTexts {
    static {
        Static.regClass(129);
        cinitclone();
    }

    public static String[] shortLabels;
    public static String[] longLabels;
    public static String errorMessage;
    public static String[] autoSellLabels;
    
    public static void cinitclone() {
        String shortLabel1 = "Mua K.C.X (xu)";
        String shortLabel2 = "Mua N.H.B (xu)";
        String shortLabel3 = "Mua K.C.X (lượng)";
        String shortLabel4 = "Mua N.H.B (lượng)";
        String shortLabel5 = "Mua K.C.H.V (lượng)";
        String shortLabel6 = "Mua K.C.T (lượng)";
        String shortLabel7 = "Ghép K.C.H.V";
        String shortLabel8 = "Ghép K.C.T";
        String shortLabel9 = "Đổi N.H.B";
        String shortLabel10 = "Bán K.C.X";
        String shortLabel11 = "Bán N.H.B";
        shortLabels = new String[]{
            shortLabel1,
            shortLabel2,
            shortLabel3,
            shortLabel4,
            shortLabel5,
            shortLabel6,
            shortLabel7,
            shortLabel8,
            shortLabel9,
            shortLabel10,
            shortLabel11
        };

        String longLabel1 = "mua Kim Cương Xanh bằng Xu";
        String longLabel2 = "mua Ngọc Huyền Bí bằng Xu";
        String longLabel3 = "mua Kim Cương Xanh bằng Lượng";
        String longLabel4 = "mua Ngọc Huyền Bí bằng Lượng";
        String longLabel5 = "mua Kim Cương Hy Vọng bằng Lượng";
        String longLabel6 = "mua Kim Cương Tím bằng Lượng";
        String longLabel7 = "ghép Kim Cương Hy Vọng";
        String longLabel8 = "ghép Kim Cương Tím";
        String longLabel9 = "đổi Ngọc Huyền Bí";
        String longLabel10 = "bán Kim Cương Xanh";
        String longLabel11 = "bán Ngọc Huyền Bí";
        longLabels = new String[]{
            longLabel1,
            longLabel2,
            longLabel3,
            longLabel4,
            longLabel5,
            longLabel6,
            longLabel7,
            longLabel8,
            longLabel9,
            longLabel10,
            longLabel11
        };

        String errorText = "Có lỗi xảy ra";
        errorMessage = errorText;

        String autoSellLabel = "Auto Bán Kim Cương";
        autoSellLabels = new String[]{autoSellLabel};
    }

    public static void clears() {
        shortLabels = null;
        longLabels = null;
        errorMessage = null;
        autoSellLabels = null;
    }
}
