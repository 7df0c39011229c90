/*
 * Posts a game message with the current time and a greeting picked by hour of day.
 */
package game3;

import i.main.Game;

import java.util.Calendar;

public final class TimeGreetingAction
implements Action {
    TimeGreetingAction() {
    }

    public final void show() {
        Calendar calendar = Calendar.getInstance();
        StringBuffer buffer = new StringBuffer();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; ints are appended without
        // padding, so 14:05:09 prints as 14:5:9.
        buffer.append(calendar.get(11)).append(':');
        buffer.append(calendar.get(12)).append(':');
        buffer.append(calendar.get(13)).append('\n');
        int hour = calendar.get(11);
        // Hours 0–4, 5–8, 9–12, 13–16, 17–21 and 22–23 pick greetings 0 to 5; hour 14 gives index
        // 3.
        if (hour < 5) {
            buffer.append(Messages.greetings[0]);
        } else if (hour < 9) {
            buffer.append(Messages.greetings[1]);
        } else if (hour < 13) {
            buffer.append(Messages.greetings[2]);
        } else if (hour < 17) {
            buffer.append(Messages.greetings[3]);
        } else if (hour < 22) {
            buffer.append(Messages.greetings[4]);
        } else {
            buffer.append(Messages.greetings[5]);
        }
        Game.addMessage(buffer.toString());
    }
}
