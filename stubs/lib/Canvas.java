// Stand-in for the bundle runtime's Canvas: a javax.microedition.lcdui.Canvas whose paint and key
// events hand on to the PAINT, leyPressed and leyReleased that the game overrides.
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }

    protected abstract void PAINT(Graphics g);

    protected void leyPressed(int keyCode) {
    }

    protected void leyReleased(int keyCode) {
    }
}
