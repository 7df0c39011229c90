/*
 * Shows the current time as hour:minute:second on one line, followed by a greeting picked by the
 * hour of day.
 */
package game2;

import game2.main.GameCore;

import java.util.Calendar;

public final class ShowTimeGreetingAction implements Action {
	public void run3() {
		Calendar now = Calendar.getInstance();
		StringBuffer sb = new StringBuffer();
		// Fields are not zero-padded, so 09:05:03 appears as 9:5:3.
		sb.append(now.get(Calendar.HOUR_OF_DAY)).append(':');
		sb.append(now.get(Calendar.MINUTE)).append(':');
		sb.append(now.get(Calendar.SECOND)).append('\n');
		int h = now.get(Calendar.HOUR_OF_DAY);
		// Hours 0-4 pick entry 0, 5-8 entry 1, 9-12 entry 2, 13-16 entry 3, 17-21 entry 4, 22-23
		// entry 5; for example, hour 14 gives entry 3.
		if (h < 5) {
			sb.append(FarmStrings.greetingMessages[0]);
		} else if (h < 9) {
			sb.append(FarmStrings.greetingMessages[1]);
		} else if (h < 13) {
			sb.append(FarmStrings.greetingMessages[2]);
		} else if (h < 17) {
			sb.append(FarmStrings.greetingMessages[3]);
		} else if (h < 22) {
			sb.append(FarmStrings.greetingMessages[4]);
		} else {
			sb.append(FarmStrings.greetingMessages[5]);
		}
		GameCore.showText(sb.toString());
	}

	ShowTimeGreetingAction() {
	}
}
