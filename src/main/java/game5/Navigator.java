// Navigator: Vietnamese typing for the chat input; mode 1 = Telex, 2 = VNI, 0 = plain. resolve() turns the typed key letters into accents.
package game5;

public final class Navigator {
    /** Typing mode in force (0 = plain text, nothing to resolve). */
    public static int typingMode;

    /** Each row: a vowel without tone, then with sắc, huyền, hỏi, ngã, nặng. */
    private static final String[] VOWELS = {
        "aáàảãạ", "ăắằẳẵặ", "âấầẩẫậ", "eéèẻẽẹ", "êếềểễệ", "iíìỉĩị",
        "oóòỏõọ", "ôốồổỗộ", "ơớờởỡợ", "uúùủũụ", "ưứừửữự", "yýỳỷỹỵ",
        "AÁÀẢÃẠ", "ĂẮẰẲẴẶ", "ÂẤẦẨẪẬ", "EÉÈẺẼẸ", "ÊẾỀỂỄỆ", "IÍÌỈĨỊ",
        "OÓÒỎÕỌ", "ÔỐỒỔỖỘ", "ƠỚỜỞỠỢ", "UÚÙỦŨỤ", "ƯỨỪỬỮỰ", "YÝỲỶỸỴ" };
    /** Telex / VNI keys: tone 1..5, 0 removes the tone. */
    private static final String TELEX_TONES = "zsfrxj";
    private static final String VNI_TONES = "012345";
    /** Base letter, Telex key, VNI key, result (lower case; upper case follows the base letter). */
    private static final String[][] SHAPES = {
        { "a", "a", "6", "â" }, { "e", "e", "6", "ê" }, { "o", "o", "6", "ô" }, { "o", "w", "7", "ơ" },
        { "a", "w", "8", "ă" }, { "u", "w", "7", "ư" }, { "d", "d", "9", "đ" } };

    static {
        Static.regClass(138);
        cinitclone();
    }

    /** Starts in the mode saved by setTypingMode (record store 2.5.0modchat), else plain. */
    public static void cinitclone() {
        typingMode = 0;
        try {
            String saved = GameUtils.loadString(Messages.chatModeTexts[0]);
            if (saved != null) {
                typingMode = Integer.parseInt(saved.trim());
            }
        } catch (Exception e) {
            typingMode = 0;
        }
    }

    public static void clears() {
        typingMode = 0;
    }

    /** Chooses the typing mode (0 plain, 1 Telex, 2 VNI) and saves it. */
    public static void setTypingMode(int mode) {
        typingMode = mode;
        GameUtils.saveString(Messages.chatModeTexts[0], Integer.toString(mode));
    }

    private static int row(char c) {
        for (int i = 0; i < VOWELS.length; ++i) {
            if (VOWELS[i].indexOf(c) != -1) {
                return i;
            }
        }
        return -1;
    }

    /** If the last typed character is a key of the mode, applies it to the word before it. */
    public static String resolve(String text) {
        if (typingMode == 0 || text == null || text.length() < 2) {
            return text;
        }
        char key = text.charAt(text.length() - 1);
        char lowKey = Character.toLowerCase(key);
        int start = text.length() - 1;
        while (start > 0 && text.charAt(start - 1) != ' ') {
            --start;
        }
        if (start == text.length() - 1) {
            return text;
        }
        StringBuffer word = new StringBuffer(text.substring(start, text.length() - 1));
        String head = text.substring(0, start);
        // shapes: aa -> â, aw -> ă, dd -> đ ... (Telex) or a6, a8, d9 ... (VNI)
        for (int s = SHAPES.length - 1; s >= 0; --s) {
            if ((typingMode == 1 ? SHAPES[s][1] : SHAPES[s][2]).charAt(0) != lowKey) {
                continue;
            }
            for (int i = word.length() - 1; i >= 0; --i) {
                char c = word.charAt(i);
                int r = row(c);
                char base = r == -1 ? c : VOWELS[r].charAt(0);
                if (Character.toLowerCase(base) == SHAPES[s][0].charAt(0)) {
                    char shaped = SHAPES[s][3].charAt(0);
                    if (Character.isUpperCase(base)) {
                        shaped = Character.toUpperCase(shaped);
                    }
                    int tone = r == -1 ? 0 : VOWELS[r].indexOf(c);
                    int nr = row(shaped);
                    word.setCharAt(i, nr == -1 ? shaped : VOWELS[nr].charAt(tone));
                    return head + word.toString();
                }
            }
        }
        // tones: on the shaped vowel if there is one, else on the last vowel (or the one before a final vowel)
        int tone = (typingMode == 1 ? TELEX_TONES : VNI_TONES).indexOf(lowKey);
        if (tone == -1) {
            return text;
        }
        int at = -1;
        int vowels = 0;
        for (int i = 0; i < word.length(); ++i) {
            int r = row(word.charAt(i));
            if (r == -1) {
                continue;
            }
            ++vowels;
            int b = r % 12;
            if (b == 1 || b == 2 || b == 4 || b == 7 || b == 8 || b == 10) {
                at = i;
            }
        }
        if (vowels == 0) {
            return text;
        }
        if (at == -1) {
            int last = word.length() - 1;
            while (row(word.charAt(last)) == -1) {
                --last;
            }
            at = last;
            if (last == word.length() - 1 && last > 0 && row(word.charAt(last - 1)) != -1) {
                at = last - 1;
            }
        }
        int r = row(word.charAt(at));
        word.setCharAt(at, VOWELS[r].charAt(tone));
        return head + word.toString();
    }
}
