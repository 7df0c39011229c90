/*
 * Menu entry created with code 14 that paints picture 61 from PetList centered on the given point.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class PaintedMenuItem extends MenuItem {
    PaintedMenuItem(String label) {
        super(label, 14);
    }

    public final void paint(Graphics g, int x, int y) {
        PetList.drawImage(g, 61, x, y, Graphics.VCENTER | Graphics.HCENTER);
    }
}
