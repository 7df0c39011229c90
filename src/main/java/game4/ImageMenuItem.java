/*
 * Menu item whose frame is read from the linked ScrollingText's scrollOffset on every paint, so
 * the drawn frame follows that offset as it changes.
 */
package game4;

import javax.microedition.lcdui.Graphics;

public final class ImageMenuItem extends MenuItem {

    private final ScrollingText itemData;

    ImageMenuItem(String text, int id, ScrollingText data) {
        super(text, 18, id);
        itemData = data;
    }

    public final void paint(Graphics graphics, int x, int y) {
        FrameCache.drawFrame(graphics, itemData.scrollOffset, x, y, 3);
    }
}
