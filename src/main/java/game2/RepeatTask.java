/*
 * Reads a repeat count from the shared input dialog on the calling thread, then sends that many
 * repeat requests from a new thread, pausing 50 ms between them.
 */
package game2;

import game2.main.GameCore;

public final class RepeatTask implements Runnable, Task {
   private final SaveData target;
   /**
    * Written by run3 before the thread starts and read by run.
    */
   private int repeatCount;

   public RepeatTask(SaveData saveData) {
      this.target = saveData;
   }

   public final void run3() {
      try {
         // Non-numeric text becomes 0, which returns without sending anything.
         this.repeatCount = Integer.parseInt(GameCore.inputDialog.textField.text);
      } catch(NumberFormatException e) {
         this.repeatCount = 0;
      }

      if(this.repeatCount <= 0) {
         return;
      } else if(this.repeatCount > 20) {
         GameCore.showMessage(FarmStrings.buyLimitMessages[1]);
      } else {
         (new Thread(this)).start();
      }
   }

   public final void run() {
      for(int i = 0; i < this.repeatCount; ++i) {
         // Checked on every iteration, so each send uses 1 while counters[0] is positive and 2
         // otherwise.
         if(this.target.counters[0] > 0) {
            Network.getInstance().sendRepeat(this.target, 1);
         } else {
            Network.getInstance().sendRepeat(this.target, 2);
         }

         StringDecoder.pause(50);
      }

   }
}
