/*
 * A menu entry that paints by calling Renderer.painter with fixed arguments at the position it is
 * given.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class PaintItem extends MenuItem {
    
    public PaintItem(String label, Action act) {
        super(label, act);
    }
    
    public final void paint(Graphics g, int x, int y) {
        Renderer.painter.draw(1, x, y, 0, 3, g);
    }
    
}
