// Holds a number typed into the input dialog (AmountParseAction fills it, SetAmountAction sends it); remembers the last amount sent.
package game5;

public final class AmountTarget {
    /** The amount parsed from the dialog's input field. */
    public int amount;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
