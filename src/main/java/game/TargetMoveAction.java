/*
 * A task that moves ItemManager2's currently selected unit to the target point's cell, then
 * refreshes the owner.
 */
package game;

public final class TargetMoveAction implements Task {
   private ItemManager2 owner;
   private final MapPoint target;

   TargetMoveAction(ItemManager2 owner, MapPoint target) {
      this.owner = owner;
      this.target = target;
   }

   public final void run2() {
      ItemManager2.moveUnit(ItemManager2.selectedUnit, this.target.cell);
      ItemManager2.refresh(this.owner);
   }
}
