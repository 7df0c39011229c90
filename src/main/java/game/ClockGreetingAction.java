/*
 * Shows the current time, then a greeting picked from six messages by hour of day.
 */
package game;

import java.util.Calendar;

public final class ClockGreetingAction implements Task {
   ClockGreetingAction() {
   }

   public final void run2() {
      Calendar calendar = Calendar.getInstance();
      StringBuffer sb = new StringBuffer();
      // Fields 11, 12 and 13 are hour of day, minute and second, with no zero padding, so 9:05:03
      // shows as 9:5:3.
      sb.append(calendar.get(11)).append(':');
      sb.append(calendar.get(12)).append(':');
      sb.append(calendar.get(13)).append('\n');
      int hour = calendar.get(11);
      // Hours 0–4, 5–8, 9–12, 13–16, 17–21 and 22–23 map to indexes 0 to 5; hour 13 picks index 3.
      if (hour < 5) {
         sb.append(FarmStrings.greetingMessages[0]);
      } else if (hour < 9) {
         sb.append(FarmStrings.greetingMessages[1]);
      } else if (hour < 13) {
         sb.append(FarmStrings.greetingMessages[2]);
      } else if (hour < 17) {
         sb.append(FarmStrings.greetingMessages[3]);
      } else if (hour < 22) {
         sb.append(FarmStrings.greetingMessages[4]);
      } else {
         sb.append(FarmStrings.greetingMessages[5]);
      }

      g.main.MainMenu.showMessage(sb.toString());
   }
}
