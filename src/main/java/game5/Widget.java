package game5;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for widgets that update and paint themselves; both methods do nothing by default.
 */
public class Widget {
    public void update() {
    }

    public void paint(Graphics g) {
    }
}
