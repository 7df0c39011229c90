/*
 * A full-screen splash that centres Strings.title in black on white; any key or pointer press
 * switches the display to GameCore.mainScreen.
 */
package game2;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.Display;

public final class SplashCanvas extends Canvas {
    public SplashCanvas() {
        setFullScreenMode(true);
    }
    public final void PAINT(Graphics _g) {
        _g.setColor(0xffffff);
        _g.fillRect(0, 0, this.getWidth(), this.getHeight());
        _g.setColor(0x000000);
        // BASELINE puts the text baseline, not its middle, at the vertical centre.
        _g.drawString(Strings.title, getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }
    public final void leyPressed(int key) {
        Display.getDisplay(h.main.GameMidlet.midlet).setCurrent(h.main.GameCore.mainScreen);
    }
    protected final void pointerPressed(int x, int y) {
        Display.getDisplay(h.main.GameMidlet.midlet).setCurrent(h.main.GameCore.mainScreen);
    }
}
