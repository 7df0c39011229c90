package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Canvas;

public abstract class BaseCanvas extends Canvas {
  public static boolean paused;
  public static int menuKeyCode;

  public int getWidth() {
    return super.getWidth();
  }

  public int getHeight() {
    return super.getHeight();
  }

  protected final void PAINT(Graphics g) {
    paintContent(g);
  }

  protected final void pointerDragged(int x, int y) {
    onDrag(x, y);
  }

  protected final void pointerPressed(int x, int y) {
    onPress(x, y);
  }

  protected final void pointerReleased(int x, int y) {
    onRelease(x, y);
  }

  protected void onDrag(int x, int y) {}

  protected void onPress(int x, int y) {}

  protected void onRelease(int x, int y) {}

  protected abstract void paintContent(Graphics g);

  protected final void leyPressed(int keyCode) {
    if (keyCode == menuKeyCode) {
      paused = !paused;
      new AccountRotator(paused).run2();
      return;
    }
    onKeyDown(keyCode);
  }

  protected final void leyReleased(int keyCode) {
    onKeyUp(keyCode);
  }

  protected final void keyRepeated(int keyCode) {
    // Holding the menu key, or key -10 while none is configured, opens the settings screen.
    if (keyCode != menuKeyCode && (menuKeyCode != 0 || keyCode != -10)) return;
    new TrollSettingsScreen().run2();
  }

  protected void onKeyDown(int keyCode) {}

  protected void onKeyUp(int keyCode) {}

  public static void cinitclone() {
    paused = false;
    menuKeyCode = 0;
    try {
      // The configured menu key is kept as text in the third record of the store.
      RecordStore rs = lib.RecordStore.gpenRecordStore(FarmStrings.autoClickMessages[16], false);
      if (rs != null && rs.getNumRecords() == 3) {
        byte[] data = rs.getRecord(3);
        menuKeyCode = Integer.parseInt(new String(data));
      }
      if (rs != null) rs.closeRecordStore();
    } catch (NumberFormatException e) {} catch (RecordStoreException rse) {}
  }

  public static void clears() {
    paused = false;
    menuKeyCode = 0;
  }

  static {
    Static.regClass(115);
    cinitclone();
  }
}
