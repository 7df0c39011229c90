/*
 * Adapts the platform canvas for game screens. Paint and pointer callbacks are sealed and
 * forwarded to overridable hooks, and key presses are checked against a configured menu key.
 * Static state holds a mute flag and that key code. The key code is loaded from a record store
 * when the class is registered, and clears resets it.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Canvas;

public abstract class BaseGameCanvas extends Canvas
{
	static
	{
		Static.regClass(115);
		cinitclone();
	}

	/**
	 * Toggled only by pressing the menu key, and reset to false by cinitclone and clears.
	 */
	public static boolean muted;

   public static int menuKey;

	public BaseGameCanvas()
	{

	}

	public int getWidth()
	{
		return super.getWidth();
	}
	public int getHeight()
	{
		return super.getHeight();
	}

	protected abstract void paintScreen(Graphics g);
   protected final void PAINT(Graphics p0)
   {
      paintScreen(p0);
   }

   protected final void pointerDragged(int p0, int p1)
   {
      onPointerDrag(p0,p1);
   }
   protected final void pointerPressed(int p0, int p1)
   {
      onPointerDown(p0,p1);
   }
   protected final void pointerReleased(int p0, int p1)
   {
      onPointerUp(p0,p1);
   }
	protected void onPointerDown(int x, int y) {}
	protected void onPointerDrag(int x, int y) {}
	protected void onPointerUp(int x, int y) {}

   /**
    * When the key matches menuKey, the mute flag is flipped and a ScheduleRunner is run with the
    * new value, so that key never reaches onKeyDown.
    */
   protected final void leyPressed(int keyCode)
   {
      if (keyCode == menuKey)
         new ScheduleRunner(BaseGameCanvas.muted = !BaseGameCanvas.muted).run4();
      else
         onKeyDown(keyCode);
   }
   protected final void leyReleased(int keyCode)
   {
      onKeyUp(keyCode);
   }
   protected final void keyRepeated(int keyCode)
   {
      // Holding the menu key opens the config screen. When no key is configured (menuKey 0),
      // repeating key code -10 does the same.
      if (keyCode == menuKey || (BaseGameCanvas.menuKey == 0 && keyCode == -10))
         new TrollConfigScreen().run4();
   }

   protected void onKeyDown(int keyCode) {}
	protected void onKeyUp(int keyCode) {}

	/**
	 * Resets both fields, then reads the key only when the store exists and holds exactly three
	 * records; non-numeric text or a store error leaves menuKey at 0.
	 */
	public static void cinitclone()
	{
		muted = false;
		menuKey = 0;
		// the configured key code is kept as text in the third record
		try
		{
			RecordStore r;
			if (((r = lib.RecordStore.jpenRecordStore(UiStrings.autoClickStrings[16], false)) != null) && r.getNumRecords() == 3)
			{
				BaseGameCanvas.menuKey = Integer.parseInt(new String(r.getRecord(3)));
			}
			// The store is closed here even when its record count was not three.
			if (r != null)
				r.closeRecordStore();
		}
		catch(NumberFormatException e){}
		catch(RecordStoreException e){}
	}
	public static void clears()
	{
		muted = false;
		menuKey = 0;
	}
}
