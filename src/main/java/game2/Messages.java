package game2;

public final class Messages {
    public static String[] autoClickStrings;
    public static String[] autoJewelStrings;
    public static String[][] autoChatStrings;
    public static String[] chatModeStrings;
    public static String[] smartAutoStrings;

    public static String[][] mainMenuLabels;
    public static String[][] utilityMenuLabels;
    public static String[][] cropActionLabels;
    public static String[][] animalActionLabels;
    public static String[][] sellMenuLabels;
    public static String[][] farmTaskMessages;
    public static String[][] feedingLabels;
    public static String[][] healingLabels;

    public static String[] dialogButtonLabels;
    public static String[] outOfStockMessages;
    public static String[] cropStatusMessages;
    public static String[] copyErrorMessages;
    public static String[] sellMessages;
    public static String[] greetingMessages;
    public static String[] npcStrings;
    public static String[] speedModStrings;
    public static String[] accountListStrings;
    public static String[] buyLimitMessages;
    public static String[] diamondStrings;

    public static String farmKey;
    public static String feedLabel;

    static {
        // regClass(16) runs before the strings are filled in. Every field stays null until
        // cinitclone returns.
        Static.regClass(16);
        cinitclone();
    }

    /**
     * This can be called again after clears() to rebuild every table. Any new field must be set
     * here and also nulled in clears().
     */
    public static void cinitclone() {
        // delimiterStrings and logoutLabel are declared at the bottom of the class. Assigning them
        // inside a method is legal however late they are declared.
        delimiterStrings = new String[]{"\n", "q"};
        // Callers read these tables by index, so reordering or inserting entries shifts the
        // meaning of every later index. The two rows are separate groups, one of 4 entries and one
        // of 5.
        mainMenuLabels = new String[][]{{"C\u00e2y tr\u1ed3ng", "V\u1eadt nu\u00f4i", "Ch\u0103m s\u00f3c smart", "Ch\u0103m s\u00f3c"}, {"C\u1eeda h\u00e0ng", "Nh\u00e0 kho", "Nh\u00e0 b\u1ebfp", "Gieo h\u1ea1t l\u1ea1i", "Menu Team"}};
        utilityMenuLabels = new String[][]{{"Ti\u1ec7n \u00edch", "Auto chat", "Auto kiss", "Auto click"}, {"Sao ch\u00e9p", "Xem gi\u1edd", "Th\u1ee9c \u0103n", "Phòng game", "\u0110ua th\u00fa"}};
        // Icon i in row 0 goes with label i in row 1 for the first four entries. The last two
        // labels, at 4 and 5, have no icon.
        cropActionLabels = new String[][]{{"sauco.png", "bonphan.png", "thuhoach.png", "gieohat.png"}, {"Di\u1ec7t s\u00e2u c\u1ecf", "B\u00f3n ph\u00e2n", "Thu ho\u1ea1ch", "Gieo h\u1ea1t", "T\u01b0\u1edbi n\u01b0\u1edbc", "L\u00e0m \u0111\u1ea5t"}};
        // Thứ tự: cho ăn, chữa bệnh, thuốc bổ, bán (icon position 1,2,3,4)
        animalActionLabels = new String[][]{{"choan.png", "chuabenh.png", "thuocbo.png", "ban.png"}, {"Cho \u0103n", "Ch\u1eefa b\u1ec7nh", "Thu\u1ed1c b\u1ed5", "B\u00e1n"}};
        // Both rows have 5 entries, and index i pairs the icon with its label. The last pair is
        // the sell-all entry.
        sellMenuLabels = new String[][]{{"ga.png", "vit.png", "ca.png", "heo.png", "coin.png"}, {"B\u00e1n g\u00e0", "B\u00e1n v\u1ecbt", "B\u00e1n c\u00e1", "B\u00e1n heo", "B\u00e1n t\u1ea5t c\u1ea3"}};
        // Row 0 holds in-progress messages and row 1 the matching done messages, 7 in each row. A
        // task uses the same index in both rows. Entries 2 and 5 of row 0 end in a space rather
        // than "...", so keep that space if text follows them.
        farmTaskMessages = new String[][]{{"\u0110ang t\u01b0\u1edbi n\u01b0\u1edbc...", "\u0110ang l\u00e0m \u0111\u1ea5t...", "\u0110ang gieo h\u1ea1t ", "\u0110ang di\u1ec7t s\u00e2u c\u1ecf...", "\u0110ang thu ho\u1ea1ch...", "\u0110ang bón ph\u00e2n ", "\u0110ang chăm sóc tất cả..."}, {"\u0110\u00e3 t\u01b0\u1edbi n\u01b0\u1edbc xong!", "\u0110\u00e3 l\u00e0m \u0111\u1ea5t xong!", "\u0110\u00e3 gieo h\u1ea1t xong!", "\u0110\u00e3 di\u1ec7t s\u00e2u c\u1ecf xong!", "\u0110\u00e3 thu ho\u1ea1ch xong!\nGieo h\u1ea1t lu\u00f4n?", "\u0110\u00e3 bón ph\u00e2n xong!", "\u0110\u00e3 chăm sóc xong!"}};
        outOfStockMessages = new String[]{"Kho \u0111\u00e3 h\u1ebft gi\u1ed1ng!\nV\u00e0o c\u1eeda h\u00e0ng mua th\u00eam?", "H\u1ebft gi\u1ed1ng r\u1ed3i!\nMua th\u00eam gi\u1ed1ng ", "H\u1ebft thu\u1ed1c tr\u1eeb s\u00e2u r\u1ed3i!\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?", "H\u1ebft thu\u1ed1c di\u1ec7t c\u1ecf r\u1ed3i!\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?", "Kho \u0111\u00e3 h\u1ebft ph\u00e2n bón\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?"};
        farmKey = "farm";
        logoutLabel = "\u0110\u0103ng xu\u1ea5t";
        cropStatusMessages = new String[]{     "Cây không có sâu cỏ!",     // 0 - no pests or weeds
                "Tất cả cây đều khỏe!",     // 1 - all crops healthy
                "Cây đã đến giờ thu hoạch!\nThu hoạch ngay không?", // 2 - harvest available
                "Không có gì để thu hoạch!", // 3 - nothing to harvest
                "Không có việc để làm!"  // 4 - nothing to do
        };
        copyErrorMessages = new String[]{"B\u1ea1n c\u1ea7n ph\u1ea3i ch\u1ec9 v\u00e0o nh\u00e2n v\u1eadt mu\u1ed1n sao ch\u00e9p!", "C\u00f3 l\u1ed7i x\u1ea3y ra! B\u1ea1n c\u00f3 mu\u1ed1n th\u1eed l\u1ea1i kh\u00f4ng?", "C\u00f3 l\u1ed7i x\u1ea3y ra!"};
        String[] harvestHackMessages = {"\u0110ang hack ch\u1edd x\u00edu...", "Hack th\u1eddi gian thu ho\u1ea1ch th\u00e0nh c\u00f4ng!", "V\u1eeba hack r\u00f9i, hack g\u00ec n\u1eefa!"};
        // Row 0 has 4 short status labels and row 1 has 4 progress and result messages. Embedded
        // \n splits a message onto a second line.
        feedingLabels = new String[][]{{"Kh\u00f4ng \u0111\u00f3i", "No b\u1ee5ng", "H\u1ebft th\u1ee9c \u0103n", "Ch\u01b0a h\u1ed7 tr\u1ee3"}, {"\u0110ang cho \u0103n...", "\u0110\u00e3 cho \u0103n xong!", "Kh\u00f4ng cho \u0103n\nT\u1ea5t c\u1ea3 \u0111\u1ec1u kh\u00f4ng \u0111\u00f3i", "Th\u1ee9c \u0103n kh\u00f4ng \u0111\u1ee7!\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?"}};
        // The rows differ in length: row 0 has 6 entries and row 1 has 7. Index each row by its
        // own order.
        healingLabels = new String[][]{{"\u0110ang ch\u1eefa b\u1ec7nh...", "\u0110\u00e3 ch\u1eefa b\u1ec7nh xong!", "Kh\u00f4ng con n\u00e0o b\u1ecb b\u1ec7nh\nT\u1ea5t c\u1ea3 \u0111\u1ec1u kh\u1ecfe", "\u0110ang b\u01a1m thu\u1ed1c b\u1ed5 ", "\u0110\u00e3 b\u01a1m thu\u1ed1c b\u1ed5 xong!", "T\u1ea5t c\u1ea3 \u0111\u1ec1u kh\u1ecfe\nKh\u00f4ng c\u1ea7n thu\u1ed1c b\u1ed5"}, {"Kh\u1ecfi ti\u00eau ch\u1ea3y", "H\u1ebft thu\u1ed1c ti\u00eau ch\u1ea3y", "Kh\u1ecfi c\u00fam", "H\u1ebft thu\u1ed1c c\u00fam", "\u0110\u00e3 b\u01a1m thu\u1ed1c", "H\u1ebft thu\u1ed1c b\u1ed5!\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?", "Kh\u00f4ng \u0111\u1ee7 thu\u1ed1c!\nB\u1ea1n c\u00f3 mu\u1ed1n mua th\u00eam?"}};

        // Entry 1 ends in a space and entry 2 starts with one. They read as fragments placed on
        // either side of a count, as in "Đã bán " + 3 + " con!...".
        sellMessages = new String[]{"\u0110ang b\u00e1n ch\u1edd x\u00edu...", "\u0110\u00e3 b\u00e1n ", " con!\nV\u00e0o c\u1eeda h\u00e0ng mua th\u00eam?", "Em c\u00f2n nh\u1ecf", "B\u01a1m thu\u1ed1c b\u1ed5 \u0111\u00e3", "Bye bye T.T", "Không c\u00f3 g\u00ec \u0111\u1ec3 bán!"};
        // There are 7 button captions. Code picks them by index, so append new ones at the end.
        dialogButtonLabels = new String[]{"\u0110\u1ed3ng \u00fd", "OK", "C\u00f3", "Kh\u00f4ng", "H\u1ee7y", "B\u1eadt", "T\u1eaft"};
        // Row 0 has 12 auto chat entries and row 1 has 3 auto kiss entries. Entry 4 of row 0 is a
        // single long help text split only by \n.
        autoChatStrings = new String[][]{{"Auto chat", "C\u00e0i \u0111\u1eb7t auto chat", "\u0110\u1eb7t n\u1ed9i dung", "H\u01b0\u1edbng d\u1eabn", "*MA AUTO TROLL:\nS\u1ed1 4: O\u1eb3n t\u00f9 t\u00ec\nS\u1ed1 8: Ph\u00e1o kh\u00f3i (1K Xu)\nS\u1ed1 9: Ph\u00e1o hoa (\u0110\u1eb9p) (1K Xu)\nS\u1ed1 11: C\u1ea3 khu nh\u1ea3y t\u01b0ng t\u01b0ng v\u00e0 t\u00edm th\u00e2m m\u1eaft (50K Xu)\nS\u1ed1 17: N\u00e9m b\u00e1nh sinh nh\u1eadt (2K Xu)\nS\u1ed1 18: Ph\u00e1o n\u1ed5 (2K Xu)\nS\u1ed1 20: Th\u1ea3 b\u00f3ng bay (2K Xu)\nS\u1ed1 21: T\u00e2ng b\u00f3ng (1K Xu)\nS\u1ed1 25: H\u1ed3i Ph\u1ee5c 100% S\u1ee9c Kh\u1ecfe (2K Xu)\nS\u1ed1 26: Th\u1ea3 l\u1ed3ng \u0111\u00e8n (2K Xu)\nS\u1ed1 30: M\u01b0a sao b\u0103ng (2K Xu)\nS\u1ed1 44: N\u00e9m tuy\u1ebft (2K Xu)\nS\u1ed1 46: Ph\u00e1o t\u00e0i l\u1ed9c (2,5K Xu)\nS\u1ed1 47: Ph\u00e1o h\u1ea1nh ph\u00fac (1 L\u01b0\u1ee3ng)\nS\u1ed1 48: Ph\u00e1o Th\u1ecbnh v\u01b0\u1ee3ng (2 L\u01b0\u1ee3ng)\n\n*MA CHUYEN KHU:\nS\u1ed1 0: Khu m\u1eb7t tr\u1eddi\nS\u1ed1 1: Khu quay s\u1ed1 c\u0169\nS\u1ed1 2: Khu \u0111\u1ea5u gi\u00e1 c\u0169\nS\u1ed1 3: Khu \u0103n xin tr\u00e1i\nS\u1ed1 4: Khu c\u01b0\u1edbi clan\nS\u1ed1 5: Khu \u0103n xin ph\u1ea3i\nS\u1ed1 6: Khu c\u00f4 gi\u00e1o\nS\u1ed1 7: Khu th\u00fa nu\u00f4i c\u0169 (D\u01b0\u1edbi khu c\u00f4 gi\u00e1o)\nS\u1ed1 8: Khu h\u1ed3 n\u01b0\u1edbc\nS\u1ed1 9: Khu gi\u1ea3i tr\u00ed\nS\u1ed1 10: Khu l\u1ec5 \u0111\u01b0\u1eddng\nS\u1ed1 11: Khu b\u1ebfn xe c\u00f4ng vi\u00ean\nS\u1ed1 12: Khu mua s\u1eafm\nS\u1ed1 13: Khu c\u00e2u c\u00e1\nS\u1ed1 14: Khu c\u00e1 r\u00f4\nS\u1ed1 15: Khu c\u00e1 l\u00f3c\nS\u1ed1 16: Khu c\u00e1 m\u1eadp\nS\u1ed1 17: Khu ngo\u1ea1i \u00f4\nS\u1ed1 18: Nh\u00e0 t\u00f9\nS\u1ed1 19: Khu trong l\u1ec5 \u0111\u01b0\u1eddng (T\u1ed5 ch\u1ee9c \u0111\u00e1m c\u01b0\u1edbi)\nS\u1ed1 20: Nh\u00e0 th\u1ecb tr\u01b0\u1edfng\nS\u1ed1 21: Khu nh\u00e0 \u1edf\nS\u1ed1 25: N\u00f4ng tr\u1ea1i", "Avatar x\u1ee9 s\u1edf Di\u1ec7u K\u1ef3", "\u0110\u00e3 k\u00edch ho\u1ea1t auto chat", "\u0110\u00e3 d\u1eebng auto chat", "Th\u1eddi gian ngh\u1ec9", "L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!", "B\u1ed9 g\u00f5 m\u00e1y", "B\u1ed9 g\u00f5 game"}, {"C\u00e0i \u0111\u1eb7t auto kiss", "\u0110\u00e3 k\u00edch ho\u1ea1t auto kiss", "\u0110\u00e3 d\u1eebng auto kiss"}};
        greetingMessages = new String[]{"Dậy sơm thế?", "Chúc buổi sáng tốt lành!", "Trưa rùi kìa", "Online vui vẻ!", "Không học bài à =.=", "Không ngủ à?"};
        String[] autoReplyStrings = {"B\u1eadt auto tr\u1ea3 l\u1eddi", "T\u1eaft auto tr\u1ea3 l\u1eddi", "B\u1eadt auto gi\u00fap \u0111\u1ee1", "T\u1eaft auto gi\u00fap \u0111\u1ee1", "Auto tr\u1ea3 l\u1eddi \u0111\u00e3 kh\u1edfi \u0111\u1ed9ng", "Auto tr\u1ea3 l\u1eddi \u0111\u00e3 d\u1eebng l\u1ea1i", "Auto gi\u00fap \u0111\u1ee1 \u0111\u00e3 kh\u1edfi \u0111\u1ed9ng", "Auto gi\u00fap \u0111\u1ee1 \u0111\u00e3 d\u1eebng l\u1ea1i", "B\u1ea1n \u0111\u00e3 tr\u1ea3 l\u1eddi \u0111\u00fang ", " c\u00e2u h\u1ecfi ti\u1ebfng Anh !", "B\u1ea1n \u0111\u00e3 tr\u1ea3 l\u1eddi \u0111\u00fang ", " c\u00e2u h\u1ecfi ti\u1ebfng Vi\u1ec7t !"};
        String[] careStatusStrings = {"No b\u1ee5ng", "H\u1ebft b\u1ec7nh", "Kh\u1ecfe m\u1ea1nh", "C\u00f3 c\u00e2y tr\u1ed3ng \u0111\u01b0\u1ee3c thu ho\u1ea1ch\nGieo h\u1ea1t lu\u00f4n kh\u00f4ng?"};
        autoClickStrings = new String[]{
                "Cài đặt auto click",           // 0 - Settings title
                "Đặt phím",                     // 1 - Set key menu title
                "Mã phím:Thời gian (Nhiều mã cách nhau bằng dấu \",\"):",  // 2 - Key code:time label
                "Quãng nghỉ (milli giây):",     // 3 - Delay label
                "Phím điều khiển (bật/tắt):",   // 4 - Toggle key label
                "Mã phím:",                     // 5 - Key code label
                "Ấn phím này sau (giây):",      // 6 - Wait label
                "Lưu",                          // 7 - Save
                "Hủy",                          // 8 - Cancel
                "Lấy mã phím",                  // 9 - Get key
                "- Phím điều khiển để Bật hoặc Tắt Auto. Mã phím thường dùng: Gọi = -10, (*) = 42, (#) = 35", // 10 - Help text 1
                "- Quãng nghỉ là thời dừng để chống lag tính bằng milli giây (1s = 1000ms).", // 11 - Help text 2
                "- Mã phím:Thời gian => VD: -3:1,-4:5,-5:0 nghĩa là nhấn phím sang trái (-3) sau 1 giây => 5 giây sau thì nhấn sang phải (-4) => rùi ngay lập tức nhấn OK (-5) => 1 giây sau quay lại nhấn sang trái (-3) ...cứ tiếp tục như vậy.", // 12 - Help text 3
                "Bằng 0 sẽ ấn ngay khi tới lượt phím này",  // 13 - Zero wait hint
                "Lỗi!",                         // 14 - Error prefix
                "Không được để trống!",         // 15 - Empty error
                "2.5.0autoclick",               // 16 - Storage key
                "Lưu cài đặt AutoClick thành công!",  // 17 - Save success
                "Nhấn phím để lấy mã...",       // 18 - Waiting for key message
                "Auto click đã dừng lại!",      // 19 - Auto click stopped message
                "Có lỗi xảy ra.\nCài đặt AutoClick không hợp lệ!",  // 20 - Invalid setting error
                "Có lỗi xảy ra.\nVui lòng kiểm tra lại cài đặt AutoClick!", // 21 - Setting error
                "Auto click chưa được cài đặt!", // 22 - Not set message
                "Auto click đã kích hoạt!",     // 23 - Activated message
                "Cài đặt"                       // 24 - Settings button
        };
        // Entry 0 is a lowercase token, not display text. The same holds for entry 0 of the next
        // four arrays and for farmKey, so treat them as identifiers when editing.
        npcStrings = new String[]{"quyetdaik", "Th\u00eam NPC th\u00e0nh c\u00f4ng!", "Th\u00eam NPC th\u00e0nh c\u00f4ng!", "X\u00f3a danh s\u00e1ch NPC", "Danh s\u00e1ch NPC \u0111\u00e3 b\u1ecb x\u00f3a!", "Danh s\u00e1ch NPC", "Th\u00eam NPC"};
        speedModStrings = new String[]{"modspeed", "T\u1ed1c \u0111\u1ed9 v\u00e0 \u00e1nh s\u00e1ng", "T\u1ed1c \u0111\u1ed9", "\u00c1nh s\u00e1ng"};
        accountListStrings = new String[]{"listacc", "Th\u00eam nh\u00e2n v\u1eadt", "Chuy\u1ec3n nh\u00e2n v\u1eadt"};
        feedLabel = "Cho \u0103n m\u00e0y";
        String[] autoFishStrings = new String[]{" con", "Auto c\u00e2u c\u00e1 \u0111\u00e3 k\u00edch ho\u1ea1t!", "Auto c\u00e2u c\u00e1 ch\u01b0a \u0111\u01b0\u1ee3c k\u00edch ho\u1ea1t!", "Auto c\u00e2u c\u00e1 \u0111\u00e3 t\u1eaft!", "B\u1eadt AutoFish", "Auto Fish"};
        buyLimitMessages = new String[]{"Mua t\u1ed1i \u0111a 99 v\u1eadt ph\u1ea9m!", "S\u1ed1 l\u01b0\u1ee3ng mua qu\u00e1 nhi\u1ec1u!"};
        autoJewelStrings = new String[]{"Auto jewel", "Mua Kim C\u01b0\u01a1ng Xanh!", "Mua Ng\u1ecdc Huy\u1ec1n B\u00ed!", "B\u00e1n Kim C\u01b0\u01a1ng Xanh", "B\u00e1n Ng\u1ecdc Huy\u1ec1n B\u00ed", "B\u00e1n Kim C\u01b0\u01a1ng Xanh", "B\u00e1n Ng\u1ecdc Huy\u1ec1n B\u00ed", "gh\u00e9p Kim C\u01b0\u01a1ng Hi V\u1ecdng!", "gh\u00e9p Kim C\u01b0\u01a1ng T\u00edm!", "\u0111\u1ed5i Ng\u1ecdc Huy\u1ec1n B\u00ed b\u1eb1ng \u0111i\u1ec3m chuy\u00ean c\u1ea7n!", "C\u00f3 l\u1ed7i x\u1ea3y ra!", "D\u1eebng", "\u0110ang auto ", "\nB\u1ea1n c\u00f3 mu\u1ed1n d\u1eebng l\u1ea1i kh\u00f4ng?", "B\u00e1n K.C.X", "B\u00e1n N.H.B", "Mua K.C.X (Xu)", "Mua N.H.B (Xu)", "Mua K.C.X (L\u01b0\u1ee3ng)", "Mua N.H.B (L\u01b0\u1ee3ng)", "Gh\u00e9p K.C.H.V", "Gh\u00e9p K.C.T", "\u0110\u1ed5i N.H.B", "B\u1eaft \u0111\u1ea7u ", "\nN\u1ebfu b\u1ea1n ra kh\u1ecfi Khu Mua S\u1eafm auto s\u1ebd t\u1ef1 \u0111\u1ed9ng d\u1eebng l\u1ea1i!",
                "Đã nạp menu Auto Jewel\nVào menu tiện ích để sử dụng!"};
        // Entry 13 carries the same kind of versioned key as the auto click storage key. Entries 3
        // and 4 end in "+", as if a number follows them.
        diamondStrings = new String[]{"Tắt Auto", "Bật Auto", "Reset bộ đếm", "kcx: +", "nhb: +", "Rương đồ đã đầy!", "Combo x", "Thời gian nghỉ (ms)", "Auto menu", "Khu mua sắm", "Thời gian nghỉ không hợp lệ!", "Thời gian chờ (ms)", "Thời gian chờ không hợp lệ!", "2.5.0diamond", "Bỏ hết nhb", "Bỏ hết kcx", "Cài đặt"};
        chatModeStrings = new String[]{"modchat", "Ki\u1ec3u g\u00f5 TV", "Telex", "Vni", "Normal", "L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!"};
        smartAutoStrings = new String[]{"smartauto", "Smart auto", "Đang kết nối lại", "Tự động kết nối lại sau ", " giây"};

    }

    /**
     * This nulls every field that cinitclone assigns. Any read after this throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {

        mainMenuLabels = null;
        utilityMenuLabels = null;
        cropActionLabels = null;
        animalActionLabels = null;
        sellMenuLabels = null;
        farmTaskMessages = null;
        outOfStockMessages = null;
        farmKey = null;
        cropStatusMessages = null;
        logoutLabel = null;
        copyErrorMessages = null;
        feedingLabels = null;
        healingLabels = null;

        dialogButtonLabels = null;

        sellMessages = null;
        autoChatStrings = null;
        greetingMessages = null;
        autoClickStrings = null;
        delimiterStrings = null;

        npcStrings = null;
        speedModStrings = null;

        accountListStrings = null;
        feedLabel = null;
        buyLimitMessages = null;
        autoJewelStrings = null;
        diamondStrings = null;
        chatModeStrings = null;
        smartAutoStrings = null;
    }

    /**
     * No initializer here, and none should be added. Static initializers run in source order, so
     * an initializer on this line or the next would run after the static block and overwrite the
     * value cinitclone just set.
     */
    public static String logoutLabel;
    public static String[] delimiterStrings;

}
