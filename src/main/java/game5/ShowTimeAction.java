/*
 * Builds the current time as hour:minute:second without zero padding, so 9:05:07 prints as 9:5:7,
 * adds one of six greetings chosen by hour, and shows it through the engine.
 */
package game5;

import java.util.Calendar;

import game5.main.GameEngine;

public final class ShowTimeAction implements Action {
    ShowTimeAction() {}

    public final void run5() {
        Calendar now = Calendar.getInstance();
        StringBuffer sb = new StringBuffer();

        sb.append(now.get(Calendar.HOUR_OF_DAY)).append(':');
        sb.append(now.get(Calendar.MINUTE)).append(':');
        sb.append(now.get(Calendar.SECOND)).append('\n');

        // Hour bands are 0-4, 5-8, 9-12, 13-16, 17-21 and 22-23, so at 14:05 greeting index 3 is
        // used.
        int hour = now.get(Calendar.HOUR_OF_DAY);
        if (hour < 5)       sb.append(Messages.greetingMessages[0]);
        else if (hour < 9)  sb.append(Messages.greetingMessages[1]);
        else if (hour < 13) sb.append(Messages.greetingMessages[2]);
        else if (hour < 17) sb.append(Messages.greetingMessages[3]);
        else if (hour < 22) sb.append(Messages.greetingMessages[4]);
        else                sb.append(Messages.greetingMessages[5]);

        GameEngine.showText(sb.toString());
    }
}
