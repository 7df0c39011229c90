/*
 * Runs on its own thread when shown and scans Renderer.actors for crops of plant types 50, 51, 55
 * or 56 whose state is above zero. Each such crop is set back to state zero and its target is
 * notified on the EventBus. The matching map event is then removed, kind -50 for slot 1 units and
 * kind -51 for slot 2.
 */
package game3;

public final class EventDispatcher implements Runnable, Showable {
   EventDispatcher() {
   }

   public final void show() {
      new Thread(this).start();
   }

   /**
    * Removes only the first type 8 sprite with the given kind, then returns, so the loop never
    * continues over the shifted Vector.
    */
   public static void removeEvent(int kind) {
      for(int i = 0; i < WorldData.mapSprites.size(); ++i) {
         MapSprite sprite;
         if ((sprite = (MapSprite)WorldData.mapSprites.elementAt(i)).type == 8 && sprite.kind == kind) {
            WorldData.mapSprites.removeElement(sprite);
            return;
         }
      }

   }

   public final void run() {
      for(int i = 0; i < Renderer.actors.size(); ++i) {
         CropSprite crop;
         UnitData unit = IconDefs.getUnit((crop = (CropSprite)Renderer.actors.elementAt(i)).plantType);
         if (crop.state > 0 && (crop.plantType == 50 || crop.plantType == 51 || crop.plantType == 55 || crop.plantType == 56)) {
            crop.state = 0;
            if (unit.slot == 1) {
               EventBus.getInstance().notifyTarget(Renderer.playerId, crop.targetId);
               removeEvent(-50);
            }

            if (unit.slot == 2) {
               EventBus.getInstance().notifyTarget(Renderer.playerId, crop.targetId);
               removeEvent(-51);
            }
         }
      }

   }
}
