package game;

public final class TradeTexts
{
    public static String[] shortLabels;
    public static String[] tradeDescriptions;
    public static String errorMessage;
    public static String[] autoSellLabels;
    
    static {
        Static.regClass(129);
        cinitclone();
    }
    
    public static void clears() {
        TradeTexts.shortLabels = null;
        TradeTexts.tradeDescriptions = null;
        TradeTexts.errorMessage = null;
        TradeTexts.autoSellLabels = null;
    }
    
    public static void cinitclone() {
        TradeTexts.shortLabels = new String[] { "Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B" };
        TradeTexts.tradeDescriptions = new String[] { "mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí" };
        TradeTexts.errorMessage = "Có lỗi xảy ra";
        TradeTexts.autoSellLabels = new String[] { "Auto Bán Kim Cương" };
    }
}
