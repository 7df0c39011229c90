// DialogType: the labels, prompts and resource-pack names the screens and dialogs show (plain neutral texts; the code's own texts are reused from Messages).
package game5;

public final class DialogType {
    // titles and button labels
    public static String title;
    public static String OK;
    public static String OK_LABEL;
    public static String CANCEL_LABEL;
    public static String CONFIRM;
    public static String CLOSE;
    public static String INFO;
    public static String ENTER;
    public static String EXIT;
    public static String JOIN;
    public static String LEAVE;
    public static String REFRESH;
    public static String FIRST_CHOICE;
    public static String SECOND_CHOICE;
    public static String THIRD_CHOICE;
    public static String hideLabel;
    public static String showLabel;
    public static String yesText;
    public static String noText;
    public static String defaultLabel;
    public static String separatorLabel;
    public static String npcOtherLabel;
    public static String characterMenuTitle;
    public static String tabTitleItems;
    public static String tabTitlePets;
    public static String tabTitleTools;
    public static String[] menuLabels;
    public static String[] roomNames;
    public static String[] roomNamesAlt;
    // messages and prompts
    public static String WAIT;
    public static String NOTICE;
    public static String STATUS;
    public static String NOT_CONNECTED;
    public static String NO_SELECTION;
    public static String REPLY_POPUP;
    public static String confirm;
    public static String confirmPrompt;
    public static String inputRejectedMessage;
    public static String damageText;
    public static String readyText;
    public static String[] dialogButtonLabels;
    // prefixes and suffixes of the detail lines
    public static String levelLabel;
    public static String countLabel;
    public static String COUNT_PREFIX;
    public static String valueLabel;
    public static String costLabel;
    public static String priceLabel;
    public static String pricePrefix;
    public static String priceSuffix;
    public static String rewardPrefix;
    public static String titlePrefix;
    public static String statusPrefix;
    public static String labelPrefix;
    public static String scoreSuffix;
    public static String[] statLabels;
    public static String[] fieldLabels;
    // resource packs ("" = the jar root)
    public static String EFFECTS;
    public static String SENTENCES;
    public static String bubbleGroup;
    public static String effectsPack;

    static {
        Static.regClass(31);
        cinitclone();
    }

    /** Currency word put after a cost. */
    public static String unitSuffix() {
        return " xu";
    }

    private static String[] numbered(int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; ++i) {
            names[i] = String.valueOf(i + 1);
        }
        return names;
    }

    public static void cinitclone() {
        // the code's own button texts (Messages: "Đồng ý", "OK", "Có", "Không", "Hủy", ...)
        OK = Messages.dialogButtonLabels[1];
        OK_LABEL = Messages.dialogButtonLabels[0];
        CONFIRM = Messages.dialogButtonLabels[0];
        yesText = Messages.dialogButtonLabels[2];
        noText = Messages.dialogButtonLabels[3];
        CANCEL_LABEL = Messages.dialogButtonLabels[4];
        title = "Loading...";
        CLOSE = "Close";
        INFO = "Info";
        ENTER = "Select";
        EXIT = "Exit";
        JOIN = "Menu";
        LEAVE = "Back";
        REFRESH = "Refresh";
        FIRST_CHOICE = "1";
        SECOND_CHOICE = "2";
        THIRD_CHOICE = "3";
        hideLabel = "Clear";
        showLabel = "Send";
        defaultLabel = "";
        separatorLabel = "Tracks";
        npcOtherLabel = "Other";
        characterMenuTitle = "Character";
        tabTitleItems = "Items";
        tabTitlePets = "Pets";
        tabTitleTools = "Tools";
        menuLabels = new String[] { "Play all", "Play once", "Loop" };
        roomNames = numbered(30);
        roomNamesAlt = numbered(30);
        WAIT = "Please wait...";
        NOTICE = "Notice";
        STATUS = "Status";
        NOT_CONNECTED = "Not connected";
        NO_SELECTION = "Nothing selected";
        REPLY_POPUP = "!";
        confirm = "Confirm?";
        confirmPrompt = "Enter amount";
        inputRejectedMessage = "Input rejected";
        damageText = "Miss";
        readyText = "Ready";
        dialogButtonLabels = new String[] { "Enter the recipient", "Enter the content" };
        levelLabel = "Lv ";
        countLabel = "Count";
        COUNT_PREFIX = "Count: ";
        valueLabel = "Value";
        costLabel = "Cost: ";
        priceLabel = "Price: ";
        pricePrefix = "Price: ";
        priceSuffix = " xu";
        rewardPrefix = "Reward: ";
        titlePrefix = "";
        statusPrefix = "Status: ";
        labelPrefix = "";
        scoreSuffix = " pts";
        statLabels = new String[] { "Bonus: ", "Extra: " };
        fieldLabels = new String[] { "Name", "Level", "Slot" };
        EFFECTS = "";
        SENTENCES = "";
        bubbleGroup = "";
        effectsPack = "";
    }

    public static void clears() {
        title = OK = OK_LABEL = CANCEL_LABEL = CONFIRM = CLOSE = INFO = ENTER = EXIT = JOIN = LEAVE = REFRESH = null;
        FIRST_CHOICE = SECOND_CHOICE = THIRD_CHOICE = hideLabel = showLabel = yesText = noText = null;
        defaultLabel = separatorLabel = npcOtherLabel = characterMenuTitle = null;
        tabTitleItems = tabTitlePets = tabTitleTools = null;
        menuLabels = roomNames = roomNamesAlt = dialogButtonLabels = statLabels = fieldLabels = null;
        WAIT = NOTICE = STATUS = NOT_CONNECTED = NO_SELECTION = REPLY_POPUP = null;
        confirm = confirmPrompt = inputRejectedMessage = damageText = readyText = null;
        levelLabel = countLabel = COUNT_PREFIX = valueLabel = costLabel = priceLabel = pricePrefix = priceSuffix = null;
        rewardPrefix = titlePrefix = statusPrefix = labelPrefix = scoreSuffix = null;
        EFFECTS = SENTENCES = bubbleGroup = effectsPack = null;
    }
}
