/*
 * Saves the avatar with argument 20, then runs the wrapped task.
 */
package game;

public final class ChainedAction implements Task {
   private final Task next;

   ChainedAction(Task task) {
      this.next = task;
   }

   public final void run2() {
      AvatarScreen.getInstance().saveAvatar(20);
      this.next.run2();
   }
}
