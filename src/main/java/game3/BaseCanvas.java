/*
 * Adapts the lib Canvas callbacks into overridable hooks for subclasses: painting goes to
 * paintScreen, pointer events go to the onPointer methods, and key events go to onKeyDown and
 * onKeyUp. Pressing the configured menu key instead flips the shared musicOn flag and shows a
 * TimedRunner with the new value. Repeating that key opens a ConfigForm. The key code is read from
 * a record store by initStatics, which the static initialiser calls, and clearStatics resets it.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Canvas;

public abstract class BaseCanvas extends Canvas {
   /**
    * Shared by every canvas; the menu key toggles it and hands the new value to the TimedRunner it
    * shows.
    */
   public static boolean musicOn;
   public static int menuKeyCode;

   static {
      Static.regClass(115);
      initStatics();
   }

   public int getWidth() {
      return super.getWidth();
   }

   public int getHeight() {
      return super.getHeight();
   }

   protected final void PAINT(Graphics g) {
      this.paintScreen(g);
   }

   protected final void pointerDragged(int x, int y) {
      this.onPointerDrag(x, y);
   }

   protected final void pointerPressed(int x, int y) {
      this.onPointerDown(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      this.onPointerUp(x, y);
   }

   protected void onPointerDrag(int x, int y) {
   }

   protected void onPointerDown(int x, int y) {
   }

   protected void onPointerUp(int x, int y) {
   }

   protected abstract void paintScreen(Graphics g);

   protected final void leyPressed(int keyCode) {
      if (keyCode == menuKeyCode) {
         musicOn = !musicOn;
         (new TimedRunner(musicOn)).show();
      } else {
         this.onKeyDown(keyCode);
      }

   }

   protected final void leyReleased(int keyCode) {
      this.onKeyUp(keyCode);
   }

   protected final void keyRepeated(int keyCode) {
      // With no key configured (zero), a repeated key code of -10 also opens the settings form.
      if (keyCode == menuKeyCode || menuKeyCode == 0 && keyCode == -10) {
         (new ConfigForm()).show();
      }

   }

   protected void onKeyDown(int keyCode) {
   }

   protected void onKeyUp(int keyCode) {
   }

   public static void initStatics() {
      musicOn = false;
      menuKeyCode = 0;

      try {
         RecordStore store;
         // the configured key code is kept as text in the third record
         if ((store = lib.RecordStore.ipenRecordStore(UiStrings.autoClickTexts[16], false)) != null && store.getNumRecords() == 3) {
            byte[] record = store.getRecord(3);
            menuKeyCode = Integer.parseInt(new String(record));
         }

         if (store != null) {
            store.closeRecordStore();
            return;
         }
      } catch (NumberFormatException e) {
         return;
      } catch (RecordStoreException e) {
         return;
      }

   }

   public static void clearStatics() {
      musicOn = false;
      menuKeyCode = 0;
   }
}
