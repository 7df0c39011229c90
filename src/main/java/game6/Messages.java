/*
 * Holds the game's Vietnamese interface texts as public static arrays and strings: menu labels,
 * image file names, progress and error messages, dialog buttons and settings texts. The static
 * initializer fills every field once, when the class is first used, by calling cinitclone.
 * clears() sets all of them back to null, and a later call to cinitclone fills them again. Other
 * classes read the fields directly and pick an entry by its array index, so where an entry sits
 * matters as much as its text.
 */
package game6;

/**
 * Every member is static, and each field is null until cinitclone has run and again after
 * clears().
 */
public final class Messages {
	/**
	 * Two rows of different lengths (four and five labels), so each row has to be bounded by its
	 * own length, not by the other row's.
	 */
	public static String[][] mainMenuItems;
	public static String[][] utilityMenuItems;
	/**
	 * Index 0 is a newline and index 1 is the letter q.
	 */
	public static String[] controlChars;
	/**
	 * Row 0 holds four image names that pair by index with the first four labels of row 1. Row 1
	 * has six labels, so index 4 (Tưới nước) and index 5 (Làm đất) have no image, and reading row
	 * 0 at those indices throws.
	 */
	public static String[][] farmActions;
	public static String[][] animalActions;
	public static String[][] sellActions;
	/**
	 * Row 0 holds the in-progress text and row 1 the finished text for the same task at the same
	 * index. Index 2 and index 5 in row 0 end with a space instead of an ellipsis, so text
	 * appended to them stays separated.
	 */
	public static String[][] farmProgressMessages;
	/**
	 * Index 1 ends with a space, so text appended to it follows after a gap.
	 */
	public static String[] emptyStockMessages;
	public static String farmTag;
	public static String logoutLabel;
	public static String[] treeMessages;
	public static String[] copyMessages;
	public static String[][] feedActions;
	public static String[][] treatActions;
	public static String[] sellMessages;
	public static String[] dialogButtons;
	public static String[][] autoChatTexts;
	public static String[] greetings;
	public static String[] autoClickTexts;
	public static String[] npcTexts;
	public static String[] modSpeedTexts;
	public static String[] accountTexts;
	public static String feedLabel;
	public static String[] buyMessages;
	public static String[] jewelTexts;
	public static String[] diamondTexts;
	public static String[] typingModeTexts;
	public static String[] smartAutoTexts;

	// registers this class and fills all texts; clears() releases them again
	static {
		// Runs once, during class initialization, so every field is already filled before any
		// other class can read it. Static.regClass is called with 16 before the texts are
		// assigned.
		Static.regClass(16);
		cinitclone();
	}

	/**
	 * Assigns a newly built array or string to every field on each call, which is how texts are
	 * restored after clears(). The arrays are public and mutable, so a change a caller makes to an
	 * entry lasts until the next call replaces the array.
	 */
	public static void cinitclone() {
		controlChars = new String[] {
			"\n",//enter
			"q",
		};
		//main menu
		mainMenuItems = new String[][] {
			{
				"Cây trồng",
				"Vật nuôi",
				"Chăm sóc smart",
				"Chăm sóc"
			},
			{
				"Cửa hàng",
				"Nhà kho",
				"Nhà bếp",
				"Gieo hạt lại",
				"Menu Team"
			}
		};
		//utility menu
		utilityMenuItems = new String[][] {
			{
				"Tiện ích",
				"Auto chat",
				"Auto kiss",
				"Auto click"
			},
			{
				"Sao chép",
				"Xem giờ",
				"Thức ăn",
				"Phòng game",
				"Đua thú"
			}
		};
		
		//farm action menu
		farmActions = new String[][] {
			{
				"sauco.png",
				"bonphan.png",
				"thuhoach.png",
				"gieohat.png"
			},
			{
				"Diệt sâu cỏ",
				"Bón phân",
				"Thu hoạch",
				"Gieo hạt",
				"Tưới nước",
				"Làm đất"
			}
		};
		
		//animal action menu
		animalActions = new String[][] {
			{
				"choan.png",
				"chuabenh.png",
				"thuocbo.png",
				"ban.png"
			},
			{
				"Cho ăn",
				"Chữa bệnh",
				"Thuốc bổ",
				"Bán"
			}
		};
		// Both rows have five entries and pair by index, for example ca.png with Bán cá at index
		// 2. The last pair (coin.png, Bán tất cả) covers selling everything.
		sellActions = new String[][] {
			{
				"ga.png",
				"vit.png",
				"ca.png",
				"heo.png",
				"coin.png"
			},
			{
				"Bán gà",
				"Bán vịt",
				"Bán cá",
				"Bán heo",
				"Bán tất cả"
			}
		};
		//progress messages
		farmProgressMessages = new String[][] {
			{
				"Đang tưới nước...",
				"Đang làm đất...",
				"Đang gieo hạt ",
				"Đang diệt sâu cỏ...",
				"Đang thu hoạch...",
				"Đang bón phân ",
				"Đang chăm sóc tất cả..."
			},
			{
				"Đã tưới nước xong!",
				"Đã làm đất xong!",
				"Đã gieo hạt xong!",
				"Đã diệt sâu cỏ xong!",
				"Đã thu hoạch xong!\nGieo hạt luôn?",
				"Đã bón phân xong!",
				"Đã chăm sóc xong!"
			}
		};
			
		//messages
		emptyStockMessages = new String[] {
			"Kho đã hết giống!\nVào cửa hàng mua thêm?",
			"Hết giống rồi!\nMua thêm giống ",
			"Hết thuốc trừ sâu rồi!\nBạn có muốn mua thêm?",
			"Hết thuốc diệt cỏ rồi!\nBạn có muốn mua thêm?",
			"Kho đã hết phân bón\nBạn có muốn mua thêm?"
		};
		
		farmTag = "farm";
		logoutLabel = "Đăng xuất";
		treeMessages = new String[] {
			"Cây không có sâu cỏ!",
			"Tất cả cây đều khỏe!",
			"Cây đã đến giờ thu hoạch!\nThu hoạch ngay không?",
			"Không có gì để thu hoạch!",
			"Không có việc để làm!"
		};
		copyMessages = new String[] {
			"Bạn cần phải chỉ vào nhân vật muốn sao chép!",
			"Có lỗi xảy ra! Bạn có muốn thử lại không?",
			"Có lỗi xảy ra!"
		};
		String [] hackMessages = {
			"Đang hack chờ xíu...",
			"Hack thời gian thu hoạch thành công!",
			"Vừa hack rùi, hack gì nữa!"
		};
		// Both rows have four entries, but row 0 holds short status words and row 1 holds feeding
		// messages, so the rows are not a per-index pairing.
		feedActions = new String[][] {
			{
				"Không đói",
				"No bụng",
				"Hết thức ăn",
				"Chưa hỗ trợ"
			},
			{
				"Đang cho ăn...",
				"Đã cho ăn xong!",
				"Không cho ăn\nTất cả đều không đói",
				"Thức ăn không đủ!\nBạn có muốn mua thêm?"
			}
		};
		
		// Row 0 (six entries) and row 1 (seven entries) differ in length, so an index that is
		// valid in one row can be out of range in the other. Index 3 of row 0 ends with a space so
		// that text can follow it.
		treatActions = new String[][] {
			{
				"Đang chữa bệnh...",
				"Đã chữa bệnh xong!",
				"Không con nào bị bệnh\nTất cả đều khỏe",
				"Đang bơm thuốc bổ ",
				"Đã bơm thuốc bổ xong!",
				"Tất cả đều khỏe\nKhông cần thuốc bổ"
			},
			{
				"Khỏi tiêu chảy",
				"Hết thuốc tiêu chảy",
				"Khỏi cúm",
				"Hết thuốc cúm",
				"Đã bơm thuốc",
				"Hết thuốc bổ!\nBạn có muốn mua thêm?",
				"Không đủ thuốc!\nBạn có muốn mua thêm?"
			}
		};
		String[] petStatusTexts = {
			"No bụng",
			"Hết bệnh",
			"Khỏe mạnh",
			"Có cây trồng được thu hoạch\nGieo hạt luôn không?"
		};

		// Index 1 ends with a space and index 2 starts with one, so joining them around a count
		// such as 3 gives "Đã bán 3 con!" followed by the shop prompt.
		sellMessages = new String[] {
			"Đang bán chờ xíu...",
			"Đã bán ",
			" con!\nVào cửa hàng mua thêm?",
			"Em còn nhỏ",
			"Bơm thuốc bổ đã",
			"Bye bye T.T",
			"Không có gì để bán!"
		};
		// Seven button labels. Yes/no, cancel and on/off variants sit at fixed positions, with Có
		// at index 2 and Không at index 3.
		dialogButtons = new String[] {"Đồng ý", "OK", "Có", "Không", "Hủy", "Bật", "Tắt"};	
		
		// In row 0, index 4 is one long help text joined from literals with +, which the compiler
		// folds into a single constant. Row 1 holds the three auto-kiss texts.
		autoChatTexts = new String[][] {
			{
				"Auto chat",
				"Cài đặt auto chat",
				"Đặt nội dung",
				"Hướng dẫn",
				"*MA AUTO TROLL:\nSố 4: Oẳn tù tì\n" +
				"Số 8: Pháo khói (1K Xu)\n" +
				"Số 9: Pháo hoa (Đẹp) (1K Xu)\n" +
				"Số 11: Cả khu nhảy tưng tưng và tím thâm mắt (50K Xu)\n" +
				"Số 17: Ném bánh sinh nhật (2K Xu)\n" +
				"Số 18: Pháo nổ (2K Xu)\n" +
				"Số 20: Thả bóng bay (2K Xu)\n" +
				"Số 21: Tâng bóng (1K Xu)\n" +
				"Số 25: Hồi Phục 100% Sức Khỏe (2K Xu)\n" +
				"Số 26: Thả lồng đèn (2K Xu)\n" +
				"Số 30: Mưa sao băng (2K Xu)\n" +
				"Số 44: Ném tuyết (2K Xu)\n" +
				"Số 46: Pháo tài lộc (2,5K Xu)\n" +
				"Số 47: Pháo hạnh phúc (1 Lượng)\n" +
				"Số 48: Pháo Thịnh vượng (2 Lượng)\n\n" +
				"*MA CHUYEN KHU:\n" +
				"Số 0: Khu mặt trời\n" +
				"Số 1: Khu quay số cũ\n" +
				"Số 2: Khu đấu giá cũ\n" +
				"Số 3: Khu ăn xin trái\n" +
				"Số 4: Khu cưới clan\n" +
				"Số 5: Khu ăn xin phải\n" +
				"Số 6: Khu cô giáo\n" +
				"Số 7: Khu thú nuôi cũ (Dưới khu cô giáo)\n" +
				"Số 8: Khu hồ nước\n" +
				"Số 9: Khu giải trí\n" +
				"Số 10: Khu lễ đường\n" +
				"Số 11: Khu bến xe công viên\n" +
				"Số 12: Khu mua sắm\n" +
				"Số 13: Khu câu cá\n" +
				"Số 14: Khu cá rô\n" +
				"Số 15: Khu cá lóc\n" +
				"Số 16: Khu cá mập\n" +
				"Số 17: Khu ngoại ô\n" +
				"Số 18: Nhà tù\n" +
				"Số 19: Khu trong lễ đường (Tổ chức đám cưới)\n" +
				"Số 20: Nhà thị trưởng\n" +
				"Số 21: Khu nhà ở\n" +
				"Số 25: Nông trại",
				"Avatar xứ sở Diệu Kỳ",
				"Đã kích hoạt auto chat",
				"Đã dừng auto chat",
				"Thời gian nghỉ",
				"Lưu cài đặt thành công!",
				"Bộ gõ máy",
				"Bộ gõ game"
			},
			{
				"Cài đặt auto kiss",
				"Đã kích hoạt auto kiss",
				"Đã dừng auto kiss"
			}
		};
		// Six greetings. The order runs from early morning (Dậy sớm thế?) to late night (Không ngủ
		// à?), so a caller that maps the time of day to an index depends on this order.
		greetings = new String[] {
			"Dậy sớm thế?",
			"Chúc buổi sáng tốt lành!",
			"Trưa rùi kìa",
			"Online vui vẻ!",
			"Không học bài à =.=",
			"Không ngủ à?"
		};
		String[] autoReplyTexts = {
			"Bật auto trả lời",
			"Tắt auto trả lời",
			"Bật auto giúp đỡ",
			"Tắt auto giúp đỡ",
			"Auto trả lời đã khởi động",
			"Auto trả lời đã dừng lại",
			"Auto giúp đỡ đã khởi động",
			"Auto giúp đỡ đã dừng lại",
			"Bạn đã trả lời đúng ",
			" câu hỏi tiếng Anh !",
			"Bạn đã trả lời đúng ",
			" câu hỏi tiếng Việt !"
		};
		
		// The //case comments mark indices 0, 5 and 10. Index 12 explains the code:seconds list
		// format with a worked example, and index 10 gives sample key codes: -10 for the call key,
		// 42 for star, 35 for hash.
		autoClickTexts = new String[] {
			//case 0
			"Cài đặt auto click",
			"Đặt phím",
			"Mã phím:Thời gian (Nhiều mã cách nhau bằng dấu \",\"):",
			"Quãng nghỉ (milli giây):",
			"Phím điều khiển (bật/tắt):",
			//case 5
			"Mã phím:",
			"Ấn phím này sau (giây):",
			"Lưu",
			"Hủy",
			"Lấy mã phím",
			//case 10
			"- Phím điều khiển để Bật hoặc Tắt Auto. Mã phím thường dùng: Gọi = -10, (*) = 42, (#) = 35",
			"- Quãng nghỉ là thời dừng để chống lag tính bằng milli giây (1s = 1000ms).",
			"- Mã phím:Thời gian => VD: -3:1,-4:5,-5:0 nghĩa là nhấn phím sang trái (-3) sau 1 giây => 5 giây sau thì nhấn sang phải (-4) => rùi ngay lập tức nhấn OK (-5) => 1 giây sau quay lại nhấn sang trái (-3) ...cứ tiếp tục như vậy.",
			"Bằng 0 sẽ ấn ngay khi tới lượt phím này",
			"Lỗi!",
			"Không được để trống!",
			"2.5.0autoclick",
			"Lưu cài đặt AutoClick thành công!",
			"Nhấn phím để lấy mã...",
			"Auto click đã dừng lại!",
			"Có lỗi xảy ra.\nCài đặt AutoClick không hợp lệ!",
			"Có lỗi xảy ra.\nVui lòng kiểm tra lại cài đặt AutoClick!",
			"Auto click chưa được cài đặt!",
			"Auto click đã kích hoạt!",
			"Cài đặt"
		};
		// Index 0 is a lowercase single word, not a display label, like the first entry of
		// modSpeedTexts, accountTexts, typingModeTexts and smartAutoTexts. Index 1 and index 2
		// hold the same text.
		npcTexts = new String[] {
			"npcstore",
			"Thêm NPC thành công!",
			"Thêm NPC thành công!",
			"Xóa danh sách NPC",
			"Danh sách NPC đã bị xóa!",
			"Danh sách NPC",
			"Thêm NPC"
		};
		modSpeedTexts = new String[] {
			"modspeed",
			"Tốc độ và ánh sáng",
			"Tốc độ",
			"Ánh sáng"
		};
		accountTexts = new String[] {
			"listacc",
			"Thêm nhân vật",
			"Chuyển nhân vật"
		};
		feedLabel = "Cho ăn mày";
		String[] fishTexts = {
			" con",
			"Auto câu cá đã kích hoạt!",
			"Auto câu cá chưa được kích hoạt!",
			"Auto câu cá đã tắt!",
			"Bật AutoFish",
			"Auto Fish"
		};
		// Index 0 states a 99-item limit in text only, and nothing in this class enforces it.
		buyMessages = new String[] {
			"Mua tối đa 99 vật phẩm!",
			"Số lượng mua quá nhiều!"
		};
		
		// Index 3 equals index 5 and index 4 equals index 6, so callers tell them apart only by
		// index. The //case comment marks index 10. Index 12 (Đang auto) ends with a space and
		// index 23 (Bắt đầu) ends with a space, so a name can be appended to each.
		jewelTexts = new String[] {
			"Auto jewel",
			"Mua Kim Cương Xanh!",
			"Mua Ngọc Huyền Bí!",
			"Bán Kim Cương Xanh",
			"Bán Ngọc Huyền Bí",
			"Bán Kim Cương Xanh",
			"Bán Ngọc Huyền Bí",
			"ghép Kim Cương Hi Vọng!",
			"ghép Kim Cương Tím!",
			"đổi Ngọc Huyền Bí bằng điểm chuyên cần!",
			//case 10
			"Có lỗi xảy ra!",
			"Dừng",
			"Đang auto ",
			"\nBạn có muốn dừng lại không?",
			"Bán K.C.X",
			"Bán N.H.B",
			"Mua K.C.X (Xu)",
			"Mua N.H.B (Xu)",
			"Mua K.C.X (Lượng)",
			"Mua N.H.B (Lượng)",
			"Ghép K.C.H.V",
			"Ghép K.C.T",
			"Đổi N.H.B",
			"Bắt đầu ",
			"\nNếu bạn ra khỏi Khu Mua Sắm auto sẽ tự động dừng lại!",
			"Đã nạp menu Auto Jewel\nVào menu tiện ích để sử dụng!"
		};
		// The inline comments mark indices 0, 3, 6, 10 and 15. Index 3 and index 4 end with +, so
		// a count appended to them reads as a gain.
		diamondTexts = new String[] {
			"Tắt Auto",//index 0
			"Bật Auto",
			"Reset bộ đếm",
			"kcx: +", //case 3
			"nhb: +",
			"Rương đồ đã đầy!",
			"Combo x",//case 6
			"Thời gian nghỉ (ms)",
			"Auto menu",
			"Khu mua sắm",
			"Thời gian nghỉ không hợp lệ!",//10
			"Thời gian chờ (ms)",
			"Thời gian chờ không hợp lệ!",
			"2.5.0diamond",
			"Bỏ hết nhb",
			"Bỏ hết kcx",//15
			"Cài đặt"
		};
		// Index 1 is the heading, indices 2 to 4 are the three typing-mode choices (Telex, Vni,
		// Normal), and index 5 is the save confirmation.
		typingModeTexts = new String[] {
			"modchat",
			"Kiểu gõ TV",
			"Telex",
			"Vni",
			"Normal",
			"Lưu cài đặt thành công!"
		};
		// Index 3 and index 4 wrap a number of seconds, so 5 gives "Tự động kết nối lại sau 5
		// giây".
		smartAutoTexts = new String[] {
			"smartauto",
			"Smart auto",
			"Đang kết nối lại",
			"Tự động kết nối lại sau ",
			" giây"
		};
	}

	/**
	 * Sets all 28 static fields to null, so any indexing into them throws NullPointerException
	 * until cinitclone is called again.
	 */
	public static void clears() {
		mainMenuItems = null;
		utilityMenuItems = null;
		farmActions = null;
		animalActions = null;
		sellActions = null;
		farmProgressMessages = null;
		emptyStockMessages = null;
		farmTag = null;
		treeMessages = null;
		logoutLabel = null;
		copyMessages = null;
		feedActions = null;
		treatActions = null;
		sellMessages = null;
		dialogButtons = null;
		autoChatTexts = null;
		greetings = null;
		autoClickTexts = null;
		npcTexts = null;
		modSpeedTexts = null;
		accountTexts = null;
		feedLabel = null;
		buyMessages = null;
		jewelTexts = null;
		diamondTexts = null;
		typingModeTexts = null;
		smartAutoTexts = null;
		controlChars = null;
	}
}
