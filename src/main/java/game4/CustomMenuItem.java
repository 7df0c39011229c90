/*
 * Menu item that ignores its label when painting and always draws sprite frame 0 at the given
 * position.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class CustomMenuItem extends MenuItem {

    CustomMenuItem(String label) {
        super(label, 1);
    }

    public final void paint(Graphics graphics, int x, int y) {
        GameBoard.sprites.draw(0, x, y, 0, 3, graphics);
    }
}
