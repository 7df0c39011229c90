/*
 * Moves Renderer.selectedUnit to the destination waypoint's index, then refreshes the owning
 * Renderer.
 */
package game5;

public final class MoveCallback implements Action {
   private Renderer owner;
   private final Waypoint destination;

   MoveCallback(Renderer owner, Waypoint destination) {
      this.owner = owner;
      this.destination = destination;
   }

   public final void run5() {
      Renderer.moveTo(Renderer.selectedUnit, this.destination.index);
      Renderer.refresh(this.owner);
   }
}
