/*
 * Adapts the library canvas for the game's screens: pointer events go to overridable no-op hooks,
 * painting goes to the abstract paint method, and key presses go to onKeyPress unless they match a
 * stored lock code. The two static fields, soundMuted and lockCode, are shared by every instance.
 * They are reset when the class is initialised, lockCode is then loaded from a record store, and
 * clears resets both again.
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public abstract class BaseCanvas extends lib.Canvas
{
    public static boolean soundMuted;
    public static int lockCode;
    
    static {
        Static.regClass(115);
        cinitclone();
    }
    
    public int getWidth() {
        return super.getWidth();
    }
    
    public int getHeight() {
        return super.getHeight();
    }
    
    protected final void PAINT(final Graphics graphics) {
        this.paint(graphics);
    }
    
    protected final void pointerDragged(final int n, final int n2) {
        this.onPointerDrag(n, n2);
    }
    
    protected final void pointerPressed(final int n, final int n2) {
        this.onPointerPress(n, n2);
    }
    
    protected final void pointerReleased(final int n, final int n2) {
        this.onPointerRelease(n, n2);
    }
    
    protected void onPointerDrag(final int n, final int n2) {
    }
    
    protected void onPointerPress(final int n, final int n2) {
    }
    
    protected void onPointerRelease(final int n, final int n2) {
    }
    
    protected abstract void paint(final Graphics p0);
    
    protected final void leyPressed(final int n) {
        // A key matching the stored code never reaches onKeyPress. Instead it flips soundMuted and
        // runs a TimedRotator built with the new value.
        if (n == BaseCanvas.lockCode) {
            BaseCanvas.soundMuted = !BaseCanvas.soundMuted;
            new TimedRotator(BaseCanvas.soundMuted).run6();
        }
        else {
            this.onKeyPress(n);
        }
    }
    
    protected final void leyReleased(final int n) {
        this.onKeyRelease(n);
    }
    
    protected final void keyRepeated(final int n) {
        // Holding the stored key opens the config form. While no code is stored (lockCode 0), key
        // code -10 does so instead. Repeats are not forwarded to subclasses.
        if (n == BaseCanvas.lockCode || (BaseCanvas.lockCode == 0 && n == -10)) {
            new ConfigForm().run6();
        }
    }
    
    protected void onKeyPress(final int n) {
    }
    
    protected void onKeyRelease(final int n) {
    }
    
    public static void cinitclone() {
        BaseCanvas.soundMuted = false;
        BaseCanvas.lockCode = 0;
        // A store that cannot be opened, or a record that is not a number, leaves lockCode at 0
        // because both exceptions are swallowed.
        try {
            final RecordStore openRecordStore;
            // lockCode is read only when the store holds exactly three records, and record 3 is
            // parsed as decimal text. For example, a record containing "35" gives lockCode 35.
            if ((openRecordStore = lib.RecordStore.lpenRecordStore(Messages.autoClickTexts[16], false)) != null && openRecordStore.getNumRecords() == 3) {
                BaseCanvas.lockCode = Integer.parseInt(new String(openRecordStore.getRecord(3)));
            }
            if (openRecordStore != null) {
                openRecordStore.closeRecordStore();
            }
        }
        catch (NumberFormatException ex) {}
        catch (RecordStoreException ex2) {}
    }
    
    public static void clears() {
        BaseCanvas.soundMuted = false;
        BaseCanvas.lockCode = 0;
    }
}
