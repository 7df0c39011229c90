/*
 * Full-screen splash that paints a white background with Labels.title centred, anchor 65 being
 * HCENTER|BASELINE. leyPressed and pointerPressed both switch the display to GameCore.mainScreen.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.Display;

public final class StartCanvas extends Canvas {
    public StartCanvas() {
        setFullScreenMode(true);
    }

    public final void PAINT(Graphics g) {
        g.setColor(16777215);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString(Labels.title, getWidth() / 2, getHeight() / 2, 65);
    }

    public final void leyPressed(int i) {
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
    }

    protected final void pointerPressed(int i, int i2) {
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameCore.mainScreen);
    }
}
