/*
 * Reads one Calendar instance for both the time fields and the hour, and hands the joined text to
 * GameMain.showText.
 */
package game6;

import java.util.Calendar;

import l.main.GameMain;

/** Shows the current time and a greeting based on time of day */
public final class ShowTimeAction implements Action {
    ShowTimeAction() {}

    @Override
    public final void run6() {
        Calendar calendar = Calendar.getInstance();
        // Fields are not zero-padded, so 9:05:03 prints as 9:5:3.
        StringBuffer sb;
        (sb = new StringBuffer())
            .append(calendar.get(Calendar.HOUR_OF_DAY)).append(':')
            .append(calendar.get(Calendar.MINUTE)).append(':')
            .append(calendar.get(Calendar.SECOND)).append('\n');

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0-4 pick greeting 0 and 5-8 pick 1, up to 22-23 picking 5; hour 14 falls below 17
        // and picks 3.
        if (hour < 5) {
            sb.append(StringTable.greetings[0]);
        } else if (hour < 9) {
            sb.append(StringTable.greetings[1]);
        } else if (hour < 13) {
            sb.append(StringTable.greetings[2]);
        } else if (hour < 17) {
            sb.append(StringTable.greetings[3]);
        } else if (hour < 22) {
            sb.append(StringTable.greetings[4]);
        } else {
            sb.append(StringTable.greetings[5]);
        }

        GameMain.showText(sb.toString());
    }
}
