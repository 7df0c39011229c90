/*
 * A menu entry that paints itself by asking the shared MenuManager to draw its stored frame index
 * at the given position.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public final class SpriteFrame extends MenuItem {

    private final int frameIndex;

    SpriteFrame(String caption, Showable action, int frameIndex) {
        super(caption, action);
        this.frameIndex = frameIndex;
    }

    public final void paint(Graphics gfx, int posX, int posY) {
        MenuManager.instance.drawItem(frameIndex, posX, posY, 0, 3, gfx);
    }
}
