/*
 * A menu item whose paint draws frame spriteIndex from MenuManager.renderer at the given position.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class TextSprite extends MenuItem {

    private final int spriteIndex;

    TextSprite(String label, Action action, int index) {
        super(label, action);
        this.spriteIndex = index;
    }

    public final void paint(Graphics g, int x, int y) {
        MenuManager.renderer.drawFrame(spriteIndex, x, y, 0, 3, g);
    }
}
