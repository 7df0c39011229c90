/*
 * Full-screen canvas that paints Strings.text centred in black on white. Any key press through
 * leyPressed, or any touch, switches the display to GameMain.gameScreen.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;
import game6.main.GameMidlet;

import lib.Canvas;
import lib.Display;

public final class SplashScreen extends Canvas {

    public SplashScreen() {
        setFullScreenMode(true);
    }

    public final void PAINT(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        // With BASELINE, the text's baseline, not its top, sits on the vertical centre.
        g.drawString(Strings.text, getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    public final void leyPressed(int i) {
        Display display = Display.getDisplay(GameMidlet.midlet);
        display.setCurrent(GameMain.gameScreen);
    }

    protected final void pointerPressed(int x, int y) {
        Display display = Display.getDisplay(GameMidlet.midlet);
        display.setCurrent(GameMain.gameScreen);
    }

}
