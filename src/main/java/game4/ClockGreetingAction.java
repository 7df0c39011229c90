/*
 * Builds the current time plus a greeting chosen by hour of day, then shows both through the main
 * canvas message box.
 */
package game4;

import java.util.Calendar;

public final class ClockGreetingAction implements Task {

    ClockGreetingAction() {
    }

    public final void run4() {
        Calendar calendar = Calendar.getInstance();
        StringBuffer buffer = new StringBuffer();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; values are not zero-padded, so
        // 9:05:03 prints as 9:5:3.
        buffer.append(calendar.get(11)).append(':');
        buffer.append(calendar.get(12)).append(':');
        buffer.append(calendar.get(13)).append('\n');
        int hour;
        // Hours 0–4 pick greeting 0, 5–8 pick 1, 9–12 pick 2, 13–16 pick 3, 17–21 pick 4, and
        // 22–23 pick 5.
        if ((hour = calendar.get(11)) < 5) {
            buffer.append(UiStrings.greetingMessages[0]);
        } else if (hour < 9) {
            buffer.append(UiStrings.greetingMessages[1]);
        } else if (hour < 13) {
            buffer.append(UiStrings.greetingMessages[2]);
        } else if (hour < 17) {
            buffer.append(UiStrings.greetingMessages[3]);
        } else if (hour < 22) {
            buffer.append(UiStrings.greetingMessages[4]);
        } else {
            buffer.append(UiStrings.greetingMessages[5]);
        }

        j.main.MainCanvas.showMessage(buffer.toString());
    }
}
