/*
 * Runs one background sale pass over the dispatcher's crop sprites, putting a bubble on each
 * matching crop and sending a request for each ready one. Only plant types 56 and 58 are
 * considered, narrowed by the constructor's type, where -1 accepts both. After sending, the thread
 * polls WaitFlags.sellPending until it turns false or 20 seconds pass. A static running flag keeps
 * show from starting a second pass while one is in progress.
 */
package game3;

import game3.main.Game;

import java.util.Vector;

public final class AutoSellThread implements Runnable, Action {

   private final int type;
   private static boolean running;

   public AutoSellThread(int type) {
      this.type = type;
   }

   public final void show() {
      if(!running) {
         (new Thread(this)).start();
      }
   }

   public final void run() {
      running = true;
      // The session id is read once, so the menu check at the end uses the value seen when the
      // pass began.
      int sessionId = ActionDispatcher.sessionId;
      Vector readySprites = new Vector();

      for(int index = 0; index < ActionDispatcher.sprites.size(); ++index) {
         CropSprite sprite;
         if(((sprite = (CropSprite) ActionDispatcher.sprites.elementAt(index)).plantType == 58 || sprite.plantType == 56) && (this.type == sprite.plantType || this.type == -1)) {
            // A crop still within its grow time gets message 3 and is not sold. For example,
            // growMinutes 10 keeps elapsedTime up to 600 in this branch.
            if(sprite.elapsedTime <= IconDefs.getInfo(sprite.plantType).growMinutes * 60) {
               sprite.bubble = new SpeechBubble(25, UiStrings.sellMessages[3], (byte)0);
               sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
            } else {
               // A crop past its grow time but under 95 percent progress gets message 4; continue
               // keeps it off the ready list.
               if(sprite.progressPercent < 95) {
                  sprite.bubble = new SpeechBubble(25, UiStrings.sellMessages[4], (byte)0);
                  sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
                  continue;
               }

               // Only crops past their grow time with progress of at least 95 are queued for sale,
               // each marked with message 5.
               readySprites.addElement(sprite);
               sprite.bubble = new SpeechBubble(25, UiStrings.sellMessages[5], (byte)0);
               sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
            }
         }
      }

      if(!readySprites.isEmpty()) {
         for(int index = 0; index < readySprites.size(); ++index) {
            CropSprite sprite = (CropSprite) readySprites.elementAt(index);
            // The pending flag is set before each send, so the wait loop below always starts with
            // it true.
            WaitFlags.sellPending = true;
            EventBus.getInstance().send(sessionId, (byte)sprite.targetId);
         }

         if(WaitFlags.sellPending) {
            long startTime = System.currentTimeMillis();

            // Wait up to 20 seconds for the sale to be confirmed, then offer a retry.
            while(WaitFlags.sellPending) {
               StringUtil.sleep(10);
               // On a 20-second timeout the pass ends early. running and the pending flag are
               // cleared, and a dialog offers a fresh AutoSellThread for the same type.
               if(System.currentTimeMillis() - startTime >= 20000L) {
                  running = false;
                  WaitFlags.sellPending = false;
                  Prefs.showDialog(UiStrings.dialogButtons[2], UiStrings.copyErrors[1], new AutoSellThread(this.type));
                  return;
               }
            }

            // A menu is loaded afterwards only when the captured session id is positive.
            if(sessionId > 0) {
               (new MenuLoader()).show();
            }
         }
      } else {
         // Nothing is ready, so one message is shown and no request is sent.
         Game.showMessage(UiStrings.sellMessages[6]);
      }

      // Every path reaches this line except the timeout return, which clears running itself.
      running = false;
   }

   static {
      Static.regClass(90);
      cinitclone();
   }

   public static void cinitclone() {
      running = false;
   }

   public static void clears() {
      running = false;
   }
}
