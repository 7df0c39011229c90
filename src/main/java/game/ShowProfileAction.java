/*
 * Shows the profile action through the menu dispatcher, wrapping the stored record in a
 * RepeatTask.
 */
package game;

public final class ShowProfileAction implements Task {
   private final RecordData profile;

   public ShowProfileAction(RecordData recordData) {
      this.profile = recordData;
   }

   public final void run2() {
      g.main.MainMenu.dispatcher.show(ActionIds.showProfile, new RepeatTask(this.profile), 1);
   }
}
