// Holds a number typed into the input dialog (AmountParseAction fills it, SetAmountAction sends it); remembers the last amount sent.
package game5;

public final class AmountTarget {
    /** The amount parsed from the dialog's input field. */
    public int amount;
    /** Last amount that was confirmed and sent, 0 before any. */
    public static int lastAmount;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public AmountTarget() {
        this.amount = lastAmount;
    }

    public static void cinitclone() {
        lastAmount = 0;
    }

    public static void clears() {
        lastAmount = 0;
    }
}
