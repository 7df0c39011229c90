/*
 * A canvas base that routes pointer, key and paint callbacks to overridable hooks and keeps two
 * shared settings, soundOn and menuKey. Pressing the menu key flips soundOn and runs a
 * ScheduleRunner with the new value instead of reaching onKeyPress. Holding the menu key down
 * opens the settings screen. menuKey is loaded once at class load from a record store and stays 0
 * when the store is absent or its contents cannot be read.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Canvas;

public abstract class GameCanvas extends Canvas
{
  public static boolean soundOn;
  public static int menuKey;

  public int getWidth()
  {
    return super.getWidth();
  }

  public int getHeight()
  {
    return super.getHeight();
  }

  protected final void PAINT(Graphics g)
  {
    paintScreen(g);
  }

  protected final void pointerDragged(int i, int j)
  {
    onDrag(i, j);
  }

  protected final void pointerPressed(int i, int j)
  {
    onPress(i, j);
  }

  protected final void pointerReleased(int i, int j)
  {
    onRelease(i, j);
  }

  protected void onDrag(int i, int j)
  {
  }

  protected void onPress(int i, int j)
  {
  }

  protected void onRelease(int i, int j)
  {
  }

  protected abstract void paintScreen(Graphics g);

  /**
   * A press of the menu key never reaches onKeyPress.
   */
  protected final void leyPressed(int i)
  {
    if (i == menuKey)
    {
      soundOn = !soundOn;
      (new ScheduleRunner(soundOn)).run3();
    }
    else
    {
      onKeyPress(i);
    }
  }

  protected final void leyReleased(int i)
  {
    onKeyRelease(i);
  }

  protected final void keyRepeated(int i)
  {
    // With no key configured (menuKey 0), a repeated key code -10 also opens settings.
    if (i == menuKey || menuKey == 0 && i == -10)
    {
      (new SettingsScreen()).run3();
    }
  }

  protected void onKeyPress(int i)
  {
  }

  protected void onKeyRelease(int i)
  {
  }

  static
  {
    Static.regClass(115);
    cinitclone();
  }

  public static void cinitclone()
  {
    soundOn = false;
    menuKey = 0;
    try
    {
      // The third record of the store holds the configured menu key code
      RecordStore recordstore;
      // The store is read only when it holds exactly three records, and record 3 is parsed as
      // decimal text.
      if ((recordstore = lib.RecordStore.hpenRecordStore(FarmStrings.autoClickStrings[16], false)) != null && recordstore.getNumRecords() == 3)
      {
        byte abyte0[] = recordstore.getRecord(3);
        menuKey = Integer.parseInt(new String(abyte0));
      }
      if (recordstore != null)
      {
        recordstore.closeRecordStore();
      }
      return;
    }
    catch (NumberFormatException numberformatexception)
    {
      return;
    }
    catch (RecordStoreException recordstoreexception)
    {
      return;
    }
  }

  /**
   * Resets both fields to the same defaults as cinitclone without reading the store.
   */
  public static void clears() {
    soundOn = false;
    menuKey = 0;
  }
}
