/*
 * Base canvas that forwards paint, pointer and key events to overridable hooks, and keeps two
 * static settings: a mute flag and a menu key code. A press of the menu key flips muted and runs
 * an AutoSwitchTask with the new value, and onKeyDown never sees it. A repeated menu key opens
 * TrollSettingsForm. The key code is loaded when the class loads and stays 0 when nothing is
 * stored.
 */
package game5;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public abstract class GameCanvasBase extends Canvas {
   public static boolean muted;
   public static int menuKeyCode;

   public int getWidth() {
      return super.getWidth();
   }

   public int getHeight() {
      return super.getHeight();
   }

   protected final void paint(Graphics graphics) {
      this.paintGame(graphics);
   }

   protected final void pointerDragged(int x, int y) {
      this.onDrag(x, y);
   }

   protected final void pointerPressed(int x, int y) {
      this.onPress(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      this.onRelease(x, y);
   }

   protected void onDrag(int x, int y) {
   }

   protected void onPress(int x, int y) {
   }

   protected void onRelease(int x, int y) {
   }

   protected abstract void paintGame(Graphics graphics);

   protected final void keyPressed(int keyCode) {
      if (keyCode == menuKeyCode) {
         muted = !muted;
         new AutoSwitchTask(muted).run5();
      } else {
         this.onKeyDown(keyCode);
      }
   }

   protected final void keyReleased(int keyCode) {
      this.onKeyUp(keyCode);
   }

   protected final void keyRepeated(int keyCode) {
      // without a stored key code, holding key -10 opens the settings
      if (keyCode == menuKeyCode
            || menuKeyCode == 0 && keyCode == -10) {
         new TrollSettingsForm().run5();
      }
   }

   protected void onKeyDown(int keyCode) {
   }

   protected void onKeyUp(int keyCode) {
   }

   /**
    * Resets both settings, then reads the stored key. The store is read only when it is non-null
    * and holds exactly three records. Record 3 is parsed as decimal text, so the bytes "-7" give
    * -7. A parse or store failure leaves menuKeyCode at 0.
    */
   public static void cinitclone() {
      muted = false;
      menuKeyCode = 0;

      try {
         RecordStore store;
         if ((store = lib.RecordStore.kpenRecordStore(Messages.autoClickTexts[16], false)) != null
               && store.getNumRecords() == 3) {
            byte[] record = store.getRecord(3);
            menuKeyCode = Integer.parseInt(new String(record));
         }

         if (store != null) {
            store.closeRecordStore();
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }
   }

   /**
    * Resets both settings and does not touch the record store.
    */
   public static void clears() {
      muted = false;
      menuKeyCode = 0;
   }

   static {
      Static.regClass(115);
      cinitclone();
   }
}
