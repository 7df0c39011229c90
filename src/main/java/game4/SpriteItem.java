package game4;

import javax.microedition.lcdui.Graphics;

public final class SpriteItem extends MenuItem {
    SpriteItem(String text, Action action) {
        super(text, action);
    }

    public final void paint(Graphics graphics, int x, int y) {
        GameBoard.renderer.draw(1, x, y, 0, 3, graphics);
    }
}
