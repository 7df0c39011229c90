package game3;

public final class ShopTexts
{

public ShopTexts()
{
 
}

public static String shopItemNames[];
public static String shopItemDescriptions[];
public static String errorMessage;
public static String autoSellNames[];

static 
{
    Static.regClass(129);
    cinitclone();
}

public static void cinitclone() {
    shopItemNames = new String[] {
        "Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", 
        "Bán N.H.B"
    };
    shopItemDescriptions = new String[] {
        "mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", 
        "bán Ngọc Huyền Bí"
    };
    errorMessage = "Có lỗi xảy ra";
    autoSellNames = new String[] {
        "Auto Bán Kim Cương"
    };
}

public static void clears(){
	 shopItemNames = null;
	 shopItemDescriptions = null;
	 errorMessage = null;
	 autoSellNames = null;
}
}
