package game5;

public final class Messages {
    public static String[] separatorChars;
    public static String[][] farmMenuLabels;
    public static String[][] utilityMenuLabels;
    public static String[][] farmActionItems;
    public static String[][] animalActionItems;
    public static String[][] sellActionItems;
    public static String[][] farmProgressMessages;
    public static String[] seedWarningMessages;
    public static String farmModuleName;
    public static String[] harvestMessages;
    public static String logoutLabel;
    public static String[] copyErrorMessages;
    public static String[][] feedMenuLabels;
    public static String[][] treatMenuLabels;
    public static String[] sellMessages;
    public static String[] dialogButtonLabels;
    public static String[][] autoChatTexts;
    public static String[] greetingMessages;
    public static String[] autoClickTexts;
    public static String[] npcTexts;
    public static String[] speedModTexts;
    public static String[] accountListTexts;
    public static String feedLabel;
    public static String[] buyLimitMessages;
    public static String[] autoJewelTexts;
    public static String[] diamondTexts;
    public static String[] chatModeTexts;
    public static String[] smartAutoTexts;

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
        Messages.separatorChars = new String[] { "\n", "q" };
        Messages.farmMenuLabels = new String[][] { { "Cây trồng", "Vật nuôi", "Chăm sóc smart", "Chăm sóc" }, { "Cửa hàng", "Nhà kho", "Nhà bếp", "Gieo hạt lại", "Menu Team" } };
        Messages.utilityMenuLabels = new String[][] { { "Tiện ích", "Auto chat", "Auto kiss", "Auto click" }, { "Sao chép", "Xem giờ", "Thức ăn", "Phòng game", "Đua thú" } };
        Messages.farmActionItems = new String[][] { { "sauco.png", "bonphan.png", "thuhoach.png", "gieohat.png" }, { "Diệt sâu cỏ", "Bón phân", "Thu hoạch", "Gieo hạt", "Tưới nước", "Làm đất" } };
        Messages.animalActionItems = new String[][] { { "choan.png", "chuabenh.png", "thuocbo.png", "ban.png" }, { "Cho ăn", "Chữa bệnh", "Thuốc bổ", "Bán" } };
        Messages.sellActionItems = new String[][] { { "ga.png", "vit.png", "ca.png", "heo.png", "coin.png" }, { "Bán gà", "Bán vịt", "Bán cá", "Bán heo", "Bán tất cả" } };
        Messages.farmProgressMessages = new String[][] { { "Đang tưới nước...", "Đang làm đất...", "Đang gieo hạt ", "Đang diệt sâu cỏ...", "Đang thu hoạch...", "Đang bón phân ", "Đang chăm sóc tất cả..." }, { "Đã tưới nước xong!", "Đã làm đất xong!", "Đã gieo hạt xong!", "Đã diệt sâu cỏ xong!", "Đã thu hoạch xong!\nGieo hạt luôn?", "Đã bón phân xong!", "Đã chăm sóc xong!" } };
        Messages.seedWarningMessages = new String[] { "Kho đã hết giống!\nVào cửa hàng mua thêm?", "Hết giống rồi!\nMua thêm giống ", "Hết thuốc trừ sâu rồi!\nBạn có muốn mua thêm?", "Hết thuốc diệt cỏ rồi!\nBạn có muốn mua thêm?", "Kho đã hết phân bón\nBạn có muốn mua thêm?" };
        Messages.farmModuleName = "farm";
        Messages.logoutLabel = "Đăng xuất";
        Messages.harvestMessages = new String[] { "Cây không có sâu cỏ!", "Tất cả cây đều khỏe!", "Cây đã đến giờ thu hoạch!\nThu hoạch ngay không?", "Không có gì để thu hoạch!", "Không có việc để làm!" };
        Messages.copyErrorMessages = new String[] { "Bạn cần phải chỉ vào nhân vật muốn sao chép!", "Có lỗi xảy ra! Bạn có muốn thử lại không?", "Có lỗi xảy ra!" };
        String[] hackMessages = { "Đang hack chờ xíu...", "Hack thời gian thu hoạch thành công!", "Vừa hack rùi, hack gì nữa!" };
        Messages.feedMenuLabels = new String[][] { { "Không đói", "No bụng", "Hết thức ăn", "Chưa hỗ trợ" }, { "Đang cho ăn...", "Đã cho ăn xong!", "Không cho ăn\nTất cả đều không đói", "Thức ăn không đủ!\nBạn có muốn mua thêm?" } };
        Messages.treatMenuLabels = new String[][] { { "Đang chữa bệnh...", "Đã chữa bệnh xong!", "Không con nào bị bệnh\nTất cả đều khỏe", "Đang bơm thuốc bổ ", "Đã bơm thuốc bổ xong!", "Tất cả đều khỏe\nKhông cần thuốc bổ" }, { "Khỏi tiêu chảy", "Hết thuốc tiêu chảy", "Khỏi cúm", "Hết thuốc cúm", "Đã bơm thuốc", "Hết thuốc bổ!\nBạn có muốn mua thêm?", "Không đủ thuốc!\nBạn có muốn mua thêm?" } };
        Messages.sellMessages = new String[] { "Đang bán chờ xíu...", "Đã bán ", " con!\nVào cửa hàng mua thêm?", "Em còn nhỏ", "Bơm thuốc bổ đã", "Bye bye T.T", "Không có gì để bán!" };
        Messages.dialogButtonLabels = new String[] { "Đồng ý", "OK", "Có", "Không", "Hủy", "Bật", "Tắt" };
        Messages.autoChatTexts = new String[][] { { "Auto chat", "Cài đặt auto chat", "Đặt nội dung", "Hướng dẫn", "*MA AUTO TROLL:\nSố 4: Oẳn tù tì\nSố 8: Pháo khói (1K Xu)\nSố 9: Pháo hoa (Đẹp) (1K Xu)\nSố 11: Cả khu nhảy tưng tưng và tím thâm mắt (50K Xu)\nSố 17: Ném bánh sinh nhật (2K Xu)\nSố 18: Pháo nổ (2K Xu)\nSố 20: Thả bóng bay (2K Xu)\nSố 21: Tâng bóng (1K Xu)\nSố 25: Hồi Phục 100% Sức Khỏe (2K Xu)\nSố 26: Thả lồng đèn (2K Xu)\nSố 30: Mưa sao băng (2K Xu)\nSố 44: Ném tuyết (2K Xu)\nSố 46: Pháo tài lộc (2,5K Xu)\nSố 47: Pháo hạnh phúc (1 Lượng)\nSố 48: Pháo Thịnh vượng (2 Lượng)\n\n*MA CHUYEN KHU:\nSố 0: Khu mặt trời\nSố 1: Khu quay số cũ\nSố 2: Khu đấu giá cũ\nSố 3: Khu ăn xin trái\nSố 4: Khu cưới clan\nSố 5: Khu ăn xin phải\nSố 6: Khu cô giáo\nSố 7: Khu thú nuôi cũ (Dưới khu cô giáo)\nSố 8: Khu hồ nước\nSố 9: Khu giải trí\nSố 10: Khu lễ đường\nSố 11: Khu bến xe công viên\nSố 12: Khu mua sắm\nSố 13: Khu câu cá\nSố 14: Khu cá rô\nSố 15: Khu cá lóc\nSố 16: Khu cá mập\nSố 17: Khu ngoại ô\nSố 18: Nhà tù\nSố 19: Khu trong lễ đường (Tổ chức đám cưới)\nSố 20: Nhà thị trưởng\nSố 21: Khu nhà ở\nSố 25: Nông trại", "Avatar xứ sở Diệu Kỳ", "Đã kích hoạt auto chat", "Đã dừng auto chat", "Thời gian nghỉ", "Lưu cài đặt thành công!", "Bộ gõ máy", "Bộ gõ game" }, { "Cài đặt auto kiss", "Đã kích hoạt auto kiss", "Đã dừng auto kiss" } };
        Messages.greetingMessages = new String[] { "Dậy sớm thế?", "Chúc buổi sáng tốt lành!", "Trưa rùi kìa", "Online vui vẻ!", "Không học bài à =.=", "Không ngủ à?" };
        String[] autoReplyTexts = { "Bật auto trả lời", "Tắt auto trả lời", "Bật auto giúp đỡ", "Tắt auto giúp đỡ", "Auto trả lời đã khởi động", "Auto trả lời đã dừng lại", "Auto giúp đỡ đã khởi động", "Auto giúp đỡ đã dừng lại", "Bạn đã trả lời đúng ", " câu hỏi tiếng Anh !", "Bạn đã trả lời đúng ", " câu hỏi tiếng Việt !" };
        String[] treatStatusTexts = { "No bụng", "Hết bệnh", "Khỏe mạnh", "Có cây trồng được thu hoạch\nGieo hạt luôn không?" };
        Messages.autoClickTexts = new String[] { "Cài đặt auto click", "Đặt phím", "Mã phím:Thời gian (Nhiều mã cách nhau bằng dấu \",\"):", "Quãng nghỉ (milli giây):", "Phím điều khiển (bật/tắt):", "Mã phím:", "Ấn phím này sau (giây):", "Lưu", "Hủy", "Lấy mã phím", "- Phím điều khiển để Bật hoặc Tắt Auto. Mã phím thường dùng: Gọi = -10, (*) = 42, (#) = 35", "- Quãng nghỉ là thời dừng để chống lag tính bằng milli giây (1s = 1000ms).", "- Mã phím:Thời gian => VD: -3:1,-4:5,-5:0 nghĩa là nhấn phím sang trái (-3) sau 1 giây => 5 giây sau thì nhấn sang phải (-4) => rùi ngay lập tức nhấn OK (-5) => 1 giây sau quay lại nhấn sang trái (-3) ...cứ tiếp tục như vậy.", "Bằng 0 sẽ ấn ngay khi tới lượt phím này", "Lỗi!", "Không được để trống!", "2.5.0autoclick", "Lưu cài đặt AutoClick thành công!", "Nhấn phím để lấy mã...", "Auto click đã dừng lại!", "Có lỗi xảy ra.\nCài đặt AutoClick không hợp lệ!", "Có lỗi xảy ra.\nVui lòng kiểm tra lại cài đặt AutoClick!", "Auto click chưa được cài đặt!", "Auto click đã kích hoạt!", "Cài đặt" };
        Messages.npcTexts = new String[] { "quyetdaik", "Thêm NPC thành công!", "Thêm NPC thành công!", "Xóa danh sách NPC", "Danh sách NPC đã bị xóa!", "Danh sách NPC", "Thêm NPC" };
        Messages.speedModTexts = new String[] { "modspeed", "Tốc độ và ánh sáng", "Tốc độ", "Ánh sáng" };
        Messages.accountListTexts = new String[] { "listacc", "Thêm nhân vật", "Chuyển nhân vật" };
        Messages.feedLabel = "Cho ăn mày";
        String[] autoFishTexts = { " con", "Auto câu cá đã kích hoạt!", "Auto câu cá chưa được kích hoạt!", "Auto câu cá đã tắt!", "Bật AutoFish", "Auto Fish" };
        Messages.buyLimitMessages = new String[] { "Mua tối đa 99 vật phẩm!", "Số lượng mua quá nhiều!" };
        Messages.chatModeTexts = new String[] { "modchat", "Kiểu gõ TV", "Telex", "Vni", "Normal", "Lưu cài đặt thành công!" };
        Messages.smartAutoTexts = new String[] { "smartauto", "Smart auto", "Đang kết nối lại", "Tự động kết nối lại sau ", " giây" };
        Messages.autoJewelTexts = new String[] { "Auto jewel", "Mua Kim Cương Xanh!", "Mua Ngọc Huyền Bí!", "Bán Kim Cương Xanh", "Bán Ngọc Huyền Bí", "Bán Kim Cương Xanh", "Bán Ngọc Huyền Bí", "ghép Kim Cương Hi Vọng!", "ghép Kim Cương Tím!", "đổi Ngọc Huyền Bí bằng điểm chuyên cần!", "Có lỗi xảy ra!", "Dừng", "Đang auto ", "\nBạn có muốn dừng lại không?", "Bán K.C.X", "Bán N.H.B", "Mua K.C.X (Xu)", "Mua N.H.B (Xu)", "Mua K.C.X (Lượng)", "Mua N.H.B (Lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bắt đầu ", "\nNếu bạn ra khỏi Khu Mua Sắm auto sẽ tự động dừng lại!", "Đã nạp menu Auto Jewel\nVào menu tiện ích để sử dụng!" };
        Messages.diamondTexts = new String[] { "Tắt Auto", "Bật Auto", "Reset bộ đếm", "kcx: +", "nhb: +", "Rương đồ đã đầy!", "Combo x", "Thời gian nghỉ (ms)", "Auto menu", "Khu mua sắm", "Thời gian nghỉ không hợp lệ!", "Thời gian chờ (ms)", "Thời gian chờ không hợp lệ!", "2.5.0diamond", "Bỏ hết nhb", "Bỏ hết kcx", "Cài đặt" };
    }

    public static void clears() {
        Messages.separatorChars = null;
        Messages.farmMenuLabels = null;
        Messages.utilityMenuLabels = null;
        Messages.farmActionItems = null;
        Messages.animalActionItems = null;
        Messages.sellActionItems = null;
        Messages.farmProgressMessages = null;
        Messages.seedWarningMessages = null;
        Messages.farmModuleName = null;
        Messages.harvestMessages = null;
        Messages.logoutLabel = null;
        Messages.copyErrorMessages = null;
        Messages.feedMenuLabels = null;
        Messages.treatMenuLabels = null;
        Messages.sellMessages = null;
        Messages.dialogButtonLabels = null;
        Messages.autoChatTexts = null;
        Messages.greetingMessages = null;
        Messages.autoClickTexts = null;
        Messages.npcTexts = null;
        Messages.speedModTexts = null;
        Messages.accountListTexts = null;
        Messages.feedLabel = null;
        Messages.buyLimitMessages = null;
        Messages.autoJewelTexts = null;
        Messages.diamondTexts = null;
        Messages.chatModeTexts = null;
        Messages.smartAutoTexts = null;
    }
}
