// Smart farm settings: minutes between farm visits, automatic account switch and daily check-in, kept in record store "2.5.0smartauto".
package game5;

public final class FarmSettings {
    /** Record key; GameUtils prefixes it with "2.5.0". */
    private static final String KEY = "smartauto";

    public static int timeMinutes;
    public static boolean autoTransfer;
    public static boolean autoReport;
    /** The farm task now running; an older task stops when it is no longer this one. */
    public static FarmTask task;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        timeMinutes = 0;
        autoTransfer = false;
        autoReport = false;
        task = null;
        load();
    }

    public static void clears() {
        timeMinutes = 0;
        autoTransfer = false;
        autoReport = false;
        task = null;
    }

    /**
     * Reads "minutes[,transfer,report]" from the store. The settings form writes the minutes alone
     * before calling save(), so a record without the flags is read as minutes only.
     */
    public static void load() {
        String text = GameUtils.loadString(KEY);
        if (text == null) {
            return;
        }
        String[] parts = SetupScreen.splitString(text, ",");
        try {
            timeMinutes = Integer.parseInt(parts[0].trim());
        } catch (Exception e) {
            timeMinutes = 0;
        }
        if (parts.length >= 3) {
            autoTransfer = "1".equals(parts[1]);
            autoReport = "1".equals(parts[2]);
        }
    }

    /** Takes the minutes the form has just stored and writes them back together with the two flags. */
    public static void save() {
        boolean transfer = autoTransfer;
        boolean report = autoReport;
        load();
        autoTransfer = transfer;
        autoReport = report;
        GameUtils.saveString(KEY, new StringBuffer().append(timeMinutes)
                .append(autoTransfer ? ",1" : ",0").append(autoReport ? ",1" : ",0").toString());
    }
}
