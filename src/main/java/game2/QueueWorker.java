package game2;

import game2.main.GameCore;

public final class QueueWorker implements Runnable, Task {
   QueueWorker() {
   }

   public final void run3() {
      new Thread(this).start();
   }

   public final void run() {
      int ownerId = Inventory.ownerId;
      int count = Inventory.items.size();
      boolean sent = false;
      StringDecoder.pause(122, count, 1);

      // repeat passes until no item below 100 is left to send
      while (true) {
         for (int i = 0; i < count; i++) {
            MovingSprite sprite;
            if ((sprite = (MovingSprite)Inventory.items.elementAt(i)).maxPower < 100) {
               SyncState.dirty = true;
               net.getInstance().send(ownerId, sprite.slotId, 122);
               sent = true;
            }
         }

         if (!SyncState.dirty) {
            break;
         }

         StringDecoder.pause(122, count, 1);
      }

      if (sent) {
         GameCore.setStatus(FarmStrings.healingLabels[0][4]);
      } else {
         GameCore.setStatus(FarmStrings.healingLabels[0][5]);
      }
   }
}
