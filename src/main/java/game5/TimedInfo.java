// Prize shown by a TimedMenuItem when its tick comes: title, count, kind flag and icon frame.
package game5;

public final class TimedInfo {
    public String title;
    public int count;
    /** 0 picks DialogType.noText, anything else DialogType.yesText. */
    public int flag;
    /** Frame id drawn through PageLookup.drawIcon. */
    public int icon;
}
