/*
 * Action that forwards its show request to the owning dispatcher with code 1 and the dispatcher's
 * default id.
 */
package game3;

public final class ActionTask implements Action {

   private ActionDispatcher owner;

   ActionTask(ActionDispatcher owner) {
      this.owner = owner;
   }

   public final void show() {
      ActionDispatcher.dispatch(this.owner, (byte)1, ActionDispatcher.defaultId);
   }
}
