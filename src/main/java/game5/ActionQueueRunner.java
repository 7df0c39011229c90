/*
 * Scans the creatures for kinds 50, 51, 55 and 56 with a positive state and resets that state to
 * 0. For each one it looks up the player state for the kind, sends a request for the creature
 * through DialogManager and drops one timer item from AALbot.items. run5 runs the scan on a new
 * thread, apart from the caller.
 */
package game5;

public final class ActionQueueRunner implements Runnable, Action {
   ActionQueueRunner() {
   }

   public final void run5() {
      (new Thread(this)).start();
   }

   /**
    * Removes only the first item whose flags equal 8 and whose kind matches. The break ends the
    * loop right after removal, so the shifted elements are never walked.
    */
   public static void removeTimer(int kind) {
      for (int i = 0; i < AALbot.items.size(); ++i) {
         MapObject object;
         if ((object = (MapObject) AALbot.items.elementAt(i)).flags == 8
               && object.kind == kind) {
            AALbot.items.removeElement(object);
            break;
         }
      }

   }

   public final void run() {
      for (int i = 0; i < Renderer.creatures.size(); ++i) {
         Creature creature;
         PlayerState playerState = PetList
               .getPlayerState((creature = (Creature) Renderer.creatures.elementAt(i)).kind);
         if (creature.state > 0
               && (creature.kind == 50
                     || creature.kind == 51
                     || creature.kind == 55
                     || creature.kind == 56)) {
            creature.state = 0;
            // Player state 1 removes the timer of kind -50 and state 2 the one of kind -51. Any
            // other state sends nothing, though the creature's state was already reset above.
            if (playerState.state == 1) {
               DialogManager.getInstance()
                     .sendRequest(Renderer.playerId, creature.index);
               removeTimer(-50);
            }

            if (playerState.state == 2) {
               DialogManager.getInstance()
                     .sendRequest(Renderer.playerId, creature.index);
               removeTimer(-51);
            }
         }
      }

   }
}
